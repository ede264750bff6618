/*
 * Holds one shared BracketedString marker labelled RESUME_TOKEN.
 */
package unnamed

object ResumeTokens {
    val resumeToken = BracketedString("RESUME_TOKEN")
}
