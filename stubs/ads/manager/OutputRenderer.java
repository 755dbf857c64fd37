// Stand-in for the media player's audio renderer.
package ads.manager;

import player.BaseRenderer;

public class OutputRenderer extends BaseRenderer {
}
