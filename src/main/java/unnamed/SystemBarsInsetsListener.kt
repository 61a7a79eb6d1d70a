/*
 * Paints coloured strips behind the system bars by adding plain views to the window's decor view,
 * one for each side whose inset is positive. Each pass reads the top, bottom, left and right inset
 * sizes. For each side it either reuses the view found by that side's tag, making it visible and
 * recolouring it, or creates one sized to the inset and placed at that edge. Side strips get a
 * bottom margin when a bottom strip exists, and the pass ends by setting light or dark bar icons
 * from the constructor flags.
 */
package unnamed

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

class SystemBarsInsetsListener(
    private val window: Window,
    private val statusBarColor: Int,
    private val navigationBarColor: Int,
    private val isLightStatusBars: Boolean,
    private val isLightNavigationBars: Boolean
) : WindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: ChildrenProvider): ChildrenProvider {
        val c = insets.impl

        // Insets are looked up by type mask.
        val barInsets = c.getInsetsForType(655)
        // In portrait, bit 128 is OR-ed into the mask, so the top height covers more inset types
        // than in landscape.
        val topSystemInset = if (window.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            c.getInsetsForType(519).top
        } else {
            c.getInsetsForType(519 or 128).top
        }
        // The bottom height comes from a helper given the wrapper, not from the mask lookups used
        // for the other three sides.
        val bottomSystemInset = navigationBarBottomInset(insets)
        val leftSystemInset = barInsets.left
        val rightSystemInset = barInsets.right

        // Strips are found again by tag, so repeated inset passes reuse one view per side instead
        // of stacking new ones.
        val group = window.decorView as ViewGroup
        // Top status bar.
        if (topSystemInset > 0) {
            val statusBarView = group.findViewWithTag<View>("status_bar")
            if (statusBarView != null) {
                // Only GONE is undone here; a reused strip keeps its original size, because just
                // the visibility and colour are updated.
                if (statusBarView.visibility == View.GONE) {
                    statusBarView.visibility = View.VISIBLE
                }
                statusBarView.setBackgroundColor(statusBarColor)
            } else {
                // Full width and as tall as the top inset; for example a 63 px inset gives a
                // full-width strip 63 px high.
                val statusBarParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    topSystemInset
                )
                val statusBarBackground = View(window.context)
                statusBarBackground.layoutParams = statusBarParams
                statusBarBackground.setBackgroundColor(statusBarColor)
                statusBarBackground.tag = "status_bar"
                // Added without explicit params, so the layoutParams set above apply with no
                // gravity, which a FrameLayout parent places at the top start.
                group.addView(statusBarBackground)
            }
        }

        // Bottom navigation bar.
        if (bottomSystemInset > 0) {
            val navigationBarView = group.findViewWithTag<View>("navigation_bar")
            if (navigationBarView != null) {
                if (navigationBarView.visibility == View.GONE) {
                    navigationBarView.visibility = View.VISIBLE
                }
                navigationBarView.setBackgroundColor(navigationBarColor)
            } else {
                val navBarParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    bottomSystemInset
                )
                val navigationBarBackground = View(window.context)
                navigationBarBackground.layoutParams = navBarParams
                navigationBarBackground.setBackgroundColor(navigationBarColor)
                navigationBarBackground.tag = "navigation_bar"
                // Gravity is set after the params were assigned to the view; it still applies
                // because the same params object is changed and then passed to addView.
                navBarParams.gravity = Gravity.BOTTOM
                group.addView(navigationBarBackground, navBarParams)
            }
        }

        // Left side bar.
        if (leftSystemInset > 0) {
            val leftBarView = group.findViewWithTag<View>("left_bar")
            if (leftBarView != null) {
                if (leftBarView.visibility == View.GONE) {
                    leftBarView.visibility = View.VISIBLE
                }
                // All three non-top strips use navigationBarColor; only the top strip uses
                // statusBarColor.
                leftBarView.setBackgroundColor(navigationBarColor)
            } else {
                val leftBarParams = FrameLayout.LayoutParams(
                    leftSystemInset,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val leftBarBackground = View(window.context)
                leftBarBackground.layoutParams = leftBarParams
                leftBarBackground.setBackgroundColor(navigationBarColor)
                leftBarBackground.tag = "left_bar"
                leftBarParams.gravity = Gravity.LEFT
                // For example, with a 48 px bottom inset the left strip stops 48 px above the
                // bottom edge, leaving that space to the navigation bar strip.
                if (bottomSystemInset > 0) {
                    // Leave space on the bottom for the navigation bar.
                    leftBarParams.setMargins(0, 0, 0, bottomSystemInset)
                }
                group.addView(leftBarBackground, leftBarParams)
            }
        }

        // Right side bar.
        if (rightSystemInset > 0) {
            val rightBarView = group.findViewWithTag<View>("right_bar")
            if (rightBarView != null) {
                if (rightBarView.visibility == View.GONE) {
                    rightBarView.visibility = View.VISIBLE
                }
                rightBarView.setBackgroundColor(navigationBarColor)
            } else {
                val rightBarParams = FrameLayout.LayoutParams(
                    rightSystemInset,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val rightBarBackground = View(window.context)
                rightBarBackground.layoutParams = rightBarParams
                rightBarBackground.setBackgroundColor(navigationBarColor)
                rightBarBackground.tag = "right_bar"
                // Mirrors the left strip on the right edge, with the same bottom margin rule.
                rightBarParams.gravity = Gravity.RIGHT
                if (bottomSystemInset > 0) {
                    // Leave space on the bottom for the navigation bar.
                    rightBarParams.setMargins(0, 0, 0, bottomSystemInset)
                }
                group.addView(rightBarBackground, rightBarParams)
            }
        }

        // Icon appearance is applied on every pass, even when no side had a positive inset.
        WindowCompat.getInsetsController(window, window.decorView)
            .setAppearanceLightStatusBars(isLightStatusBars)
        WindowCompat.getInsetsController(window, window.decorView)
            .setAppearanceLightNavigationBars(isLightNavigationBars)

        // The insets are handed back as received; nothing is consumed here.
        return insets
    }
}
