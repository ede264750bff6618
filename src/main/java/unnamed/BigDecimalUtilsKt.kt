package unnamed

import java.math.BigDecimal

// Allows to pass BigDecimal where Number is expected.
fun BigDecimal.asNumber(): Number = this
