package coroutines;

import app.result2.P_2;
import app.result2.y0_2;

/**
 * isMissingDispatcher tests for this type, so a Q0() result of this class marks the main
 * dispatcher as missing.
 */
abstract class UrlBuilder extends y0_2 implements P_2 {
}
