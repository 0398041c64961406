/*
 * Declares a final component type that adds nothing to BaseComponent.
 */
package overlay;

import core.BaseComponent;

final public class OverlayCard extends BaseComponent {
}
