package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;
import java.util.Map;

public final class I81O1u300718 implements u30078u3007O881II0 {
    private final String 〇0iQ0〇I0QQ0 = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 246);

    public I81O1u300718() {
        iiO0QOiii8.〇0iQ0〇I0QQ0.I8i8〇I0QOI〇();
    }

    @Override
    public boolean I8i8〇I0QOI〇() {
        return false;
    }

    @Override
    public void 〇0iQ0〇I0QQ0(u30071088Q8u3007Q.u30070iQ0u3007I0QQ0 config) {
        QI1QQQ800.i1IIOQQi81Q(config,i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 13));
    }

    @Override
    public void IiQ1Q8O(String message, Map<String, String> payload)  {
        QI1QQQ800.i1IIOQQi81Q(message,StringLoader.loadString(new byte[]{}, 217));
        i8IQIO1(message, payload);
    }

    // Sends stored events and the new one when enabled, otherwise stores the new event.
    private void i8IQIO1(String message, Map<String, String> payload) {
        Q88i18I event = OQ110Qu30078OI8.〇0iQ0〇I0QQ0.I8III〇(message,payload);
        if (Ii0u3007O1O8OO8.〇Oi1Q〇O0I1.〇0iQ0〇I0QQ0().i18OI()) {
            if ( I1O0QiQu30078u3007i8.〇0iQ0〇I0QQ0.〇0iQ0〇I0QQ0(1) > 0) {
                List<QIOO110> records= I1O0QiQu30078u3007i8.〇0iQ0〇I0QQ0.IiQ1Q8O();
                if(records!=null){
                    for (QIOO110 re: records){
                        Q88i18I dbEvent=new Q88i18I();
                        dbEvent.i8IQIO1(re.〇0iQ0〇I0QQ0());
                        dbEvent.Q00Q〇〇1O(re.I8i8〇I0QOI〇());
                        dbEvent.I〇Oi〇iOQOI(re.IiQ1Q8O());

                        iiO0QOiii8.〇0iQ0〇I0QQ0.I〇Oi〇iOQOI(dbEvent);
                    }
                    I1O0QiQu30078u3007i8.〇0iQ0〇I0QQ0.delete(records);
                }
                iiO0QOiii8.〇0iQ0〇I0QQ0.I〇Oi〇iOQOI(event);
            } else {
                iiO0QOiii8.〇0iQ0〇I0QQ0.I〇Oi〇iOQOI(event);
            }
        } else {
            QIOO110 re=new QIOO110(0,event.〇0iQ0〇I0QQ0(),event.I8i8〇I0QOI〇(),event.IiQ1Q8O(),0,0,49, null);
            I1O0QiQu30078u3007i8.〇0iQ0〇I0QQ0.insert(re);
            OiQ1OQ1.I8i8〇I0QOI〇(i8I8I8O8IO.〇0iQ0〇I0QQ0.I8III〇(),〇0iQ0〇I0QQ0,StringLoader.loadString(new byte[]{}, 163) + event.〇0iQ0〇I0QQ0(), null,4, null);
        }
    }
}
