package com.chartboost.heliumsdk.impl;

/** The identity of a class: its package and its relative name, as a type system describes it. */
public final class ClassId {
}
