package data

/** The price of a pack of [qtd] cigarettes, stored on [date]. */
data class CigarettePrice(
    val uid: Int = 0,
    val price: Float,
    val qtd: Int,
    val date: Long = System.currentTimeMillis()
)
