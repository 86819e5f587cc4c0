/*
 * Returns a group of AbsCommand instances as one list.
 */
package com.selradex.bridge.api

interface ICommandCollect {
    fun getCommand(): List<AbsCommand>
}
