/*
 * Single-method callback that receives one value of type T.
 */
package app.widget.model;

public interface ValueCallback2<T> {
    void accept(T value);
}
