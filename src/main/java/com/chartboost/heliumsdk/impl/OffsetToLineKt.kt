/*
 * Maps an index to a position in the directory, which must be sorted ascending for the search to
 * be valid.
 */
package com.chartboost.heliumsdk.impl

// Binary search for index + 1 in the offsets; returns the match or the insertion point.
fun SegmentedBuffer.lineIndexOf(index: Int): Int {
    val offsets = directory
    val key = index + 1
    var lo = 0
    // Only the first segments.size entries of directory are searched; with no segments the loop
    // exits at once and returns 0.
    var hi = segments.size - 1

    var mid: Int
    var midVal: Int
    while (true) {
        if (lo <= hi) {
            mid = (lo + hi) ushr 1
            midVal = offsets[mid]
            if (midVal >= key) {
                if (midVal > key) {
                    hi = mid - 1
                    continue
                } else {
                    midVal = mid
                }
            } else {
                lo = mid + 1
                continue
            }
        } else {
            // A miss is stored as -(lo + 1) and inverted back to lo, so offsets [3, 5, 9] with
            // index 5 (key 6) give 2.
            midVal = -(lo + 1)
        }

        if (midVal < 0) {
            midVal = midVal.inv()
        }

        return midVal
    }
}
