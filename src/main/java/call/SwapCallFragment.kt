package call

/**
 * A call screen whose Call is marked as a swap call (Call.setSwap).
 */
abstract class SwapCallFragment : BaseCallFragment()
