/*
 * A plain data holder: the constructor hands only the int type to the parent matcher, and the six
 * public fields are filled in afterwards. u3007I10Q80IIQQ.put then reads them to assemble a
 * RouterMeta.
 */
package com.chartboost.heliumsdk.impl;

import com.didi.drouter.service.IFeatureMatcher;

/**
 * One entry of the generated DRouter service table (a UriRouteMatcher of the service type): the service class, the
 * proxy that creates it, its alias, feature matcher, priority and cache mode, as the table sets them.
 */
public class u30070IOi extends UriRouteMatcher {
    public Class<?> I8i8〇I0QOI〇;
    public RouterProxy IiQ1Q8O;
    public String i1IIOQQi81Q;
    public IFeatureMatcher<?> Qi0I1〇i11;
    public int i8IQIO1;
    public int I088IQi0O;

    public u30070IOi(int type) {
        super(type);
    }
}
