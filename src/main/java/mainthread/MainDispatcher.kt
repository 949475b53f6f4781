package mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Declares no members of its own. All behaviour comes from MainCoroutineDispatcher and Delay.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public abstract class MainDispatcher : MainCoroutineDispatcher(), Delay
