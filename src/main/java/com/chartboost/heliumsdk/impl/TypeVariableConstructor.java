package com.chartboost.heliumsdk.impl;

/** The constructor of a type variable a stub type stands for; named by its toString(). */
public interface TypeVariableConstructor {
}
