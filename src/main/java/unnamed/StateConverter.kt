package unnamed

import androidx.compose.runtime.saveable.SaverScope as SaveScope

/**
 * Converts a value into a form that can be saved and restores it back.
 */
public interface StateConverter<Original : Any, Saveable> {
    /**
     * Converts [original] into its saveable form.
     */
    public fun SaveScope.toSaved(original: Original): Saveable

    /**
     * Restores the original value from a [saveable] token.
     */
    public fun fromSaved(saveable: Saveable): Original
}
