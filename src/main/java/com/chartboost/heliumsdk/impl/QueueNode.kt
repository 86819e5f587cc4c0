package com.chartboost.heliumsdk.impl

/** A node of a queue of waiting elements. */
open class QueueNode {
    /** An operation prepared on a node, handed on with the element it is submitted with. */
    interface Operation
}
