/*
 * Starts another activity for a result from a stored AppCompatActivity, copying a Bundle of extras
 * into the Intent for the target class.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityLauncher {
    public final AppCompatActivity activity;
    public final Integer requestCode;
    public final AppCompatActivity host;

    public ActivityLauncher(AppCompatActivity appCompatActivity, Integer num) {
        this.activity = appCompatActivity;
        this.requestCode = num;
        this.host = appCompatActivity;
    }

    /**
     * Uses the requestCode argument; the requestCode field given to the constructor is not read
     * here.
     */
    public final void launch(Class target, Bundle extras, int requestCode) {
        Intent intent = new Intent(this.activity, target);
        intent.putExtras(extras);
        AppCompatActivity appCompatActivity = this.activity;
        appCompatActivity.startActivityForResult(intent, requestCode);
    }
}
