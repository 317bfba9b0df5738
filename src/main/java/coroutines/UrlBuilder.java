package coroutines;

import app.result2.P_2;
import app.result2.MainDispatcher;

/**
 * isMissingDispatcher tests for this type, so a getImmediate() result of this class marks the main
 * dispatcher as missing.
 */
abstract class UrlBuilder extends MainDispatcher implements P_2 {
}
