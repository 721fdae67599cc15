/*
 * Callbacks reporting a SOAP request's start, end, result by method name, or exception.
 */
package com.dormelin.pelredor.data.soapWS;

public interface IWsdl2CodeEvents{

    void Wsdl2CodeFinished(String methodName, Object data);

    void Wsdl2CodeFinishedWithException(Exception ex);

    void Wsdl2CodeStartedRequest();

    void Wsdl2CodeEndedRequest();

    }
