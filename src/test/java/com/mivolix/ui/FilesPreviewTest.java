/*
 * Runs the MivoLix preview fragment under Robolectric inside a plain AppCompatActivity, with three
 * cache files and the argument keys the preview reads. It checks that the pager starts at the
 * given position and the toolbar shows a counted title. It then pages forward and checks that
 * sharing sends the file now on screen, as a content URI wrapped in a chooser.
 */
package com.mivolix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.FileItem;

/** The chat's full-screen file preview, opened with the arguments the messenger screens give it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class FilesPreviewTest {

    @Test
    public void opensAtTheChosenFileAndSharesTheFileShownAfterASwipe() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup so that the activity is created with it.
        activity.setTheme(R.style.FullScreenDialogTheme);
        controller.setup();
        ArrayList<FileItem> files = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.pdf", "c.txt"}) {
            File file = new File(activity.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            // Only the .jpg file gets the type image and the others get document. Each file holds
            // its own name as bytes.
            files.add(new FileItem(Uri.parse(file.getAbsolutePath()), null, 1L, name.endsWith(".jpg") ? "image" : "document", name));
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("filesList", files);
        // Positions are zero-based, so the preview opens on b.pdf.
        args.putInt("position", 1);
        args.putBoolean("hideActionBar", true);
        args.putBoolean("canSaveAndShareImage", true);
        MivoLix preview = new MivoLix();
        preview.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        // Idling the main looper runs the work posted by the commit before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = preview.requireView().findViewById(R.id.vpGallery);
        Toolbar toolbar = preview.requireView().findViewById(R.id.topToolbar);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(toolbar.isShown());
        // The title counts from one, so index 1 of three files reads as 2 of 3.
        assertEquals("2 " + activity.getString(R.string.of) + " 3", String.valueOf(toolbar.getTitle()));

        // Paging without smooth scroll moves to c.txt at once, so the share action that follows
        // acts on the new page.
        pager.setCurrentItem(2, false);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.shareMenuItem, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The item was built from a raw file path, but the shared stream must be a content URI
        // whose path ends in c.txt, the page shown after the swipe.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/c.txt"));
    }
}
