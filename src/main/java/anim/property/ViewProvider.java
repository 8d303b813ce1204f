/*
 * Exposes the View behind a non-View target, which resetViewProperties uses to reset that view.
 */
package anim.property;

import android.view.View;

public interface ViewProvider {
    View getView();
}
