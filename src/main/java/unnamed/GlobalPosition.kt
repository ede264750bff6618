package unnamed

/**
 * Passes the callback and the inspector info to hg2, placed after the existing modifiers of this
 * chain.
 */
public fun Modifier.onGloballyPositioned(
    onGloballyPositioned: (LayoutCoordinates) -> Unit
): Modifier = this.then(
    hg2(
        onGloballyPositioned,
        // Inspector info is only built while debug inspection is enabled.
        if (zm1.b()) ({ info: bn1 ->
            info.b("onGloballyPositioned")
            info.a().b("onGloballyPositioned", onGloballyPositioned)
        }) else zm1.a()
    )
)
