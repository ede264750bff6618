/*
 * Sealed result type whose only case, Idle, carries no data.
 */
package unnamed

sealed class Outcome {

    class Idle : Outcome(){
        companion object {}
    }

}
