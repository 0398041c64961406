/*
 * Declares a final component type that adds nothing to BaseComponent.
 */
package overlay;

import core.BaseComponent;

public final class OverlayBadge extends BaseComponent {
}
