/*
 * Callback that receives one result as an Item with any type argument.
 */
package unnamed;

public interface ResultCallback {
    void accept(Item<?> result);
}
