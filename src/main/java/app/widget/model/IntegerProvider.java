/*
 * Lets an item expose a single boxed Integer value through getValue.
 */
package app.widget.model;

public interface IntegerProvider {

    Integer getValue();

}
