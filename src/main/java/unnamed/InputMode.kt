/*
 * Enum with three input modes and no fields or methods.
 */
package unnamed

enum class InputMode {
    Default,
    UserInput,
    PreventUserInput,
}
