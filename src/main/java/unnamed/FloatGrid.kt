/*
 * Fixed-size grid of floats stored as one FloatArray per row; getRow returns that same array, so
 * writes to it change the grid.
 */
package unnamed

import kotlin.FloatArray as FloatRow

internal class FloatGrid(rows: Int, columns: Int) {

    private val rows = Array(rows) {
        FloatRow(columns)
    }

    fun setValue(row: Int, column: Int, value: Float) {
        rows[row][column] = value
    }

    fun getValue(row: Int, column: Int): Float {
        return rows[row][column]
    }

    fun getRow(row: Int): FloatRow {
        return rows[row]
    }
}
