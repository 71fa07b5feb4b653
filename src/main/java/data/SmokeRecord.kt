package data

/** One cigarette: when it was smoked (epoch millis) and what it cost. */
data class SmokeRecord(val uid: Int, val horario: Long, val cost: Float)
