package app.widget.model;

/**
 * setChecked returns T, the type parameter chosen by each implementation.
 */
public interface CheckableItem<T> {

    /**
     * @return true:checked; false:normal.
     */
    boolean isChecked();

    /**
     * change check state.
     *
     * @param checked true:check; false:normal.
     */
    T setChecked(boolean checked);

}
