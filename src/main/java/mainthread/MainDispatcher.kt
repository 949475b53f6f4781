package mainthread

import rc.h0_2
import rc.l1_2

/**
 * Declares no members of its own. All behaviour comes from l1_2 and h0_2.
 */
public abstract class MainDispatcher : l1_2(), h0_2
