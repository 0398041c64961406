/*
 * Carries an optional image and title and body text colors, each null by default.
 */
package app.resources

public class NotificationStyle(
    public val image: String? = null,
    public val titleTextColor: String? = null,
    public val bodyTextColor: String? = null
)
