package com.dormelin.pelredor.data.soapWS;

/**
 * Enumerations of the generated web-service client.
 */
public class WS_Enums {

	/** The SOAP versions a client can speak. */
	public enum SoapProtocolVersion {
		/**
		 * Declaration order fixes ordinal(), so Soap11 is 0 and Soap12 is 1.
		 */
		Soap11, Soap12
	}
}
