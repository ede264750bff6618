/*
 * Adapts a FocusModifier, Inactive by default, to FocusCallbacks and exposes it as a FocusNode.
 * Flag queries and focus changes go through the modifier's focus properties. After a window focus
 * change is applied, the state is set back to Active only if the modifier already held focus in
 * some form. activateIfInactive promotes only an Inactive modifier.
 */
package unnamed

class FocusModifierAdapter(
    private val focusModifier: FocusModifier = FocusModifier(FocusState.Inactive)
) : FocusCallbacks {

    val focusNode: FocusNode
        get() = focusModifier

    override fun hasFocusFlag(value: Int): Boolean {
        return FocusFlags.hasFlag(focusModifier.getFocusProperties(), value)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only states that already hold focus are restored to Active
        val shouldActivate = when (focusModifier.getFocusState()) {
            FocusState.Active, FocusState.Captured, FocusState.ActiveParent -> true
            FocusState.Disabled, FocusState.Inactive -> false
        }
        if (FocusTransitions.applyFocusChange(focusModifier.getFocusProperties(), hasFocus) && shouldActivate) {
            focusModifier.setFocusState(FocusState.Active)
        }
    }

    fun requestFocus() {
        FocusTransitions.applyFocusChange(focusModifier.getFocusProperties(), true)
    }

    fun activateIfInactive() {
        if (focusModifier.getFocusState() == FocusState.Inactive) {
            focusModifier.setFocusState(FocusState.Active)
        }
    }
}
