package com.chartboost.heliumsdk.impl;

public class FieldHolder {
	
	public int count = 0;
	public double delay = 0.0;
	public int retryCount = 0;
	public double ratio = 0.0;
	public int priority = 0;
	public boolean enabled = false;
	public int limit = 0;

	public void throwWrapped() {
		
		try {
			throw new Exception("");
		} catch(Exception e) {
            throw new RuntimeException(e);
		}
		
	}

}
