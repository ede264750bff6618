/*
 * Never-skippable Labelled wrapper around a TextSource, whose toString gives the delegate's
 * "New"-tagged debug string when DebugFlags enables it.
 */
package unnamed

class LabelledNode(private val delegate: TextSource) : Labelled {
   override fun toString(): String {
      return if (DebugFlags.isEnabled()) getDelegate().toDebugString("New") else super.toString()
   }

   override fun isSkippable(): Boolean {
      return false
   }

   override fun getDelegate(): TextSource {
      return this.delegate
   }
}
