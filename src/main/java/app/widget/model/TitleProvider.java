package app.widget.model;

import androidx.annotation.NonNull;

/**
 * Provide title text
 *
 */
public interface TitleProvider {

    /**
     * @return title text.
     */
    @NonNull
    String getTitle();

}
