package unnamed

class LayoutModifierWrapper(
    wrapped: Measurable, modifier: LayoutModifier,
): LayoutModifierNode<LayoutModifier>(wrapped, modifier) {

    override fun measure(c: Long): LayoutResult {
        // Measure first so measuredSize() below reflects this pass's result.
        val result = super.measure(c)
        // Report the new size through the snapshot observer when an owner is attached, otherwise directly
        layoutNode().owner()?.snapshotObserver?.observeReads {
            modifierNode().setFrameSize(measuredSize())
        } ?: modifierNode().setFrameSize(measuredSize())
        return result
    }

}
