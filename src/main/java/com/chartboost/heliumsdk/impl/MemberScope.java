package com.chartboost.heliumsdk.impl;

/** The members a class or package declares, as a type system describes them. */
public interface MemberScope {
}
