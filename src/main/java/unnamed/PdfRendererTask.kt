/*
 * A Runnable that performs one of three actions on a PdfRendererView, chosen by kind. It either
 * hides the view held in U, or records and applies a position read from the recycler view's layout
 * manager, or hands a pending b0 value to the recycler view once.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.rajat.pdfviewer.PdfRendererView

class PdfRendererTask(val target: PdfRendererView, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target.U
                    ?: throw UninitializedPropertyAccessException("lateinit property pageNo has not been initialized")
                // 8 is the Android View.GONE visibility.
                view.visibility = 8
            }
            1 -> {
                val layoutManager = target.recyclerView.layoutManager as LinearLayoutManager
                var position: Int = layoutManager.b1()
                val lastResort = layoutManager.Y0()
                val alternative = layoutManager.d1()
                val preferred = layoutManager.c1()
                // The first of these that is not -1 wins, else b1() is kept.
                var candidate: Int? = if (preferred == -1) null else preferred
                if (candidate != null) {
                    position = candidate
                } else {
                    candidate = if (alternative == -1) null else alternative
                    if (candidate != null) {
                        position = candidate
                    } else if (lastResort != -1) {
                        position = lastResort
                    }
                }
                target.a0 = position
                target.d(position)
            }
            else -> if (target.b0 != -1) {
                target.recyclerView.o0(target.b0)
                // Reset to -1 so the pending value is applied only once.
                target.b0 = -1
            }
        }
    }
}
