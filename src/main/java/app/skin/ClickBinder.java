/*
 * Attaches an ActionClickListener of the given kind and owner to the given button.
 */
package app.skin;

import androidx.appcompat.widget.AppCompatButton;

public final class ClickBinder {
    public static void bindClickListener(InstallFragment owner, int kind, AppCompatButton secondaryButton) {
        secondaryButton.setOnClickListener(new ActionClickListener(owner, kind));
    }
}
