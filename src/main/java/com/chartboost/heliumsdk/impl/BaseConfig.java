/*
 * Empty abstract base class with no members for subclasses to extend.
 */
package com.chartboost.heliumsdk.impl;

public abstract class BaseConfig {

}
