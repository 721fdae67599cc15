/*
 * Client for a SOAP 1.1 web service reached over HTTP with the ksoap2 library. Each remote
 * operation has a blocking method that builds a request envelope, posts it through HttpTransportSE
 * and turns the first child of the response body into a typed value. Each operation also has an
 * AsyncTask wrapper that runs the blocking method on a worker thread and reports progress and
 * results through the IWsdl2CodeEvents handler. The url, timeOut, default header list and
 * eventHandler fields are per-instance state read by every call, so changing them affects only
 * later requests. Faults and exceptions go to the handler when one is set, and the blocking
 * methods then return null, -1 or an empty string instead of throwing.
 */
package com.dormelin.pelredor.data.soapWS;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.dormelin.pelredor.Config;
import com.dormelin.pelredor.data.soapWS.marshals.MarshalDouble;
import com.dormelin.pelredor.util.AsyncTaskWrapper;
import com.dormelin.pelredor.util.QuickLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds the connection settings shared by every operation below; each blocking call reads url,
 * timeOut and the default headers at the moment it builds its transport, so one instance can be
 * reconfigured between calls without rebuilding it.
 */
public class adb {
	private static final boolean ENABLE_LOGGING = true;
	
    /**
     * Endpoint used by every request until a constructor or setUrl replaces it; the value comes
     * from Config.address applied to the demo address literal.
     */
    public String url = Config.address("http://demo.albumservice.example/webservice/adb.asmx");
    /**
     * Timeout in milliseconds handed straight to HttpTransportSE, so the default 30000 means 30
     * seconds; setTimeOut takes seconds and converts before storing here.
     */
    public int timeOut = 30000;
	public WS_Enums.SoapProtocolVersion soapVersion;
    public String NAMESPACE = "http://schemas.printlab.example/asmx/adb";
    /**
     * Receiver of start, end, finish and exception callbacks. The blocking methods test it for
     * null before each exception callback, so it may stay unset for synchronous use, but the async
     * entry points without a headers argument refuse to run without it.
     */
    public IWsdl2CodeEvents eventHandler;
    
    /**
     * Headers sent when a caller passes no header list of its own; the same list object is handed
     * to every transport call made by this instance.
     */
    ArrayList<HeaderProperty> headerPropertyArrayList;

	
	/**
	 * Builds a client with no event handler, the default url and the 30 second timeout, so only
	 * the blocking methods can be used until eventHandler is assigned.
	 */
	public adb()
    {
		headerPropertyArrayList = new ArrayList<HeaderProperty>();
        // The Connection: close header asks the server to close the TCP connection after its
        // reply, so every operation opens a new connection instead of reusing a kept-alive one.
        headerPropertyArrayList.add(new HeaderProperty("Connection", "close"));
    }
	
	/**
	 * Same defaults as the no-argument constructor, but with a handler set so the async wrappers
	 * can be used and failures are reported to it.
	 */
	public adb(IWsdl2CodeEvents eventHandler)
    {
        this.eventHandler = eventHandler;
		headerPropertyArrayList = new ArrayList<HeaderProperty>();
        headerPropertyArrayList.add(new HeaderProperty("Connection", "close"));
    }
	
	/**
	 * Replaces the default endpoint with the given url; the timeout stays at its 30000 millisecond
	 * default.
	 */
	public adb(IWsdl2CodeEvents eventHandler,
			String url)
    {
		this.eventHandler = eventHandler;
        this.url = url;
		headerPropertyArrayList = new ArrayList<HeaderProperty>();
        headerPropertyArrayList.add(new HeaderProperty("Connection", "close"));

    }

    /**
     * The only constructor that changes the timeout; it goes through setTimeOut, so the argument
     * is in seconds, not milliseconds.
     */
    public adb(IWsdl2CodeEvents eventHandler,
                            String url, int timeOutInSeconds)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        // Converts seconds to milliseconds before any request is made, for example 15 becomes
        // 15000.
        setTimeOut(timeOutInSeconds);
		headerPropertyArrayList = new ArrayList<HeaderProperty>();
        headerPropertyArrayList.add(new HeaderProperty("Connection", "close"));

    }
	
    /**
     * Multiplies by 1000 in int arithmetic, so 45 gives 45000; any value above 2147483 seconds
     * overflows the int range and wraps. Transports already created keep the old value, since each
     * call reads timeOut only when it constructs its HttpTransportSE.
     */
    public void setTimeOut(int timeOutInSeconds)
    {
        timeOut = timeOutInSeconds * 1000;
    }

	/**
	 * Changes the endpoint for every later call on this instance; a request already on its way
	 * keeps the url it read when its transport was built.
	 */
	public void setUrl(String url)
	{
		this.url = url;
	}
	
	
    /**
     * Checks the handler before anything is created, so a missing handler surfaces as an exception
     * to the caller instead of a crash inside onPreExecute. It passes null headers, which the
     * blocking method later swaps for the default Connection: close list.
     */
    public AsyncTask<?, ?, ?> GetStoresCategoryAsync(final String key,final String secretKey,final int partner,final String refCategory)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetStoresCategoryAsync(key,secretKey,partner,refCategory,null);
    }

    /**
     * Unlike the shorter overload this one does not check eventHandler, yet every callback below
     * dereferences it, so it must already be set. The returned task can be used to cancel the
     * request or block on its result.
     */
    public AsyncTask<?,?,?> GetStoresCategoryAsync(final String key,final String secretKey,final int partner,final String refCategory,final List<HeaderProperty> headers)
            throws Exception
    {
        AsyncTask<Void, Void, VectorStoreCatVO> asyncAction = new AsyncTask<Void, Void, VectorStoreCatVO>() {
            @Override
            protected void onPreExecute()
            {
                // Runs on the thread that called execute before the worker starts, which lets the
                // handler show progress before any network traffic.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorStoreCatVO doInBackground(Void... params)
            {
                // Runs on the worker thread; the blocking method catches its own exceptions, so a
                // failed request arrives here as null rather than as a thrown exception.
                return GetStoresCategory(key, secretKey, partner, refCategory, headers);
            }

            @Override
            protected void onPostExecute(VectorStoreCatVO result)
            {
                // The end callback fires on every outcome, while the finish callback fires only
                // for a decoded store category list; failures were already reported from the
                // worker thread through Wsdl2CodeFinishedWithException.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetStoresCategory", result);
            }
        };
        
        // Plain execute, which on API 11 and later queues the task on AsyncTask's shared serial
        // executor, so it waits behind any other serial task started before it.
        return asyncAction.execute();
    }

    /**
     * Convenience overload that sends the instance's default headers by passing null for the list.
     */
    public VectorStoreCatVO GetStoresCategory(String key,String secretKey,int partner,String refCategory) {
        return GetStoresCategory(key,secretKey,partner,refCategory,null);
    }

    /**
     * Blocking call: sends key, secretKey, partner and refCategory and returns the first child of
     * the response wrapped in a VectorStoreCatVO, or null after a fault, an exception or a
     * response with no children. It must not run on the main thread, since it waits for the
     * network for up to timeOut milliseconds.
     */
    public VectorStoreCatVO GetStoresCategory(String key,String secretKey,int partner,String refCategory,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetStoresCategory";
	
        // Builds a SOAP 1.1 envelope; the transport sends it together with the SOAPAction value
        // given in the call below.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With implicitTypes set, ksoap2 leaves out the xsi:type attributes on the request
        // elements.
        soapEnvelope.implicitTypes = true;
        // The dotNet flag makes ksoap2 serialize the request in the form ASP.NET services expect,
        // with the parameters qualified by the operation's namespace.
        soapEnvelope.dotNet = true;
        // Registers the MarshalDouble handler on this envelope only, before the request body is
        // attached; every call creates its own envelope, so registrations never leak between
        // calls.
        MarshalDouble md = new MarshalDouble();
        md.register(soapEnvelope);



        // The request body is an element named after the operation in the service namespace; each
        // addProperty call below appends one child element, in call order, using the exact wire
        // names the service expects.
        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The int is added as is; ksoap2 writes it as the element's text content.
		_sentPart.addProperty("partner",partner);

		_sentPart.addProperty("refCategory",refCategory);

		

		
        // Attaches the request body; it must be set before call() serializes the envelope.
        soapEnvelope.setOutputSoapObject(_sentPart);

        // A new transport per call picks up the current url and timeOut, so setUrl or setTimeOut
        // take effect on the next request without rebuilding the client.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // A null list falls back to the shared default list holding the Connection: close
            // header.
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // The first argument becomes the SOAPAction HTTP header, formed as the namespace, a
               // slash and the operation name. Without braces, the else below governs only the one
               // call line, and the response handling after it runs whichever branch was taken.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetStoresCategory", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetStoresCategory", soapEnvelope);
				
				// After call() returns, bodyIn holds the parsed response body: a SoapFault when
				// the server reported a fault, otherwise a SoapObject for the response element.
				Object retObj = soapEnvelope.bodyIn;
		
		        // A server fault becomes a plain Exception carrying only faultstring, so fault
		        // code and detail are not passed on to the handler.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            // getPropertyCount counts the children of the response element; with none,
		            // control falls past this block to the null return at the end.
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // Only the first child is read; the VectorStoreCatVO constructor builds
                        // the list from it. If that child is a primitive rather than an object,
                        // the cast throws ClassCastException, which the catch below reports like
                        // any other failure.
                        return new VectorStoreCatVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Catches transport failures such as IOException or XmlPullParserException together
            // with the cast and decoding errors above, notifies the handler if there is one,
            // prints the stack trace and falls through to the null return.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // Reached after a caught exception or when the response element has no children; the
        // latter case sends no exception callback at all.
        return null;
            
    }

    /**
     * Async entry for the upload status update on orderId; it refuses to run without a handler and
     * sends the default headers.
     */
    public AsyncTask<?, ?, ?> SetUploadStatusAsync(final String key,final String secretKey,final int orderId)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return SetUploadStatusAsync(key,secretKey,orderId,null);
    }

    /**
     * Same contract as the other header-taking async overloads: no null check of its own, and the
     * returned task can be cancelled.
     */
    public AsyncTask<?,?,?> SetUploadStatusAsync(final String key,final String secretKey,final int orderId,final List<HeaderProperty> headers)
            throws Exception
    {
        // The result type is Number because the blocking method returns an int, which is boxed
        // into an Integer when the worker hands it back.
        AsyncTask<Void, Void, Number> asyncAction = new AsyncTask<Void, Void, Number>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Number doInBackground(Void... params)
            {
                // Blocks the worker thread until the response arrives or the transport fails; the
                // boxed int is never null.
                return SetUploadStatus(key, secretKey, orderId, headers);
            }

            @Override
            protected void onPostExecute(Number result)
            {

                // Because the boxed int is never null, the check below always passes, so the
                // handler also receives Wsdl2CodeFinished with -1 after a fault or exception.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("SetUploadStatus", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form using the default headers; -1 signals that no integer could be read.
     */
    public int SetUploadStatus(String key,String secretKey,int orderId) {
        return SetUploadStatus(key,secretKey,orderId,null);
    }

    /**
     * Sends key, secretKey and orderId and returns the integer found in the first child of the
     * response, or -1 when the call faults, throws or returns nothing usable.
     */
    public int SetUploadStatus(String key,String secretKey,int orderId,List<HeaderProperty> headers) {


		final String METHOD_NAME = "SetUploadStatus";
	
        // Each call builds its own envelope; unlike GetStoresCategory, no MarshalDouble is
        // registered here, since only an int travels in each direction.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// orderId is sent as an int element alongside the two credentials.
		_sentPart.addProperty("orderId",orderId);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Reads url and timeOut now, so a later setUrl has no effect on this request.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // Without an explicit list, the shared default headers are sent.
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction for this operation is the namespace followed by /SetUploadStatus.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/SetUploadStatus", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/SetUploadStatus", soapEnvelope);
				
				// The response body is parsed into either a SoapFault or a SoapObject.
				Object retObj = soapEnvelope.bodyIn;
		
		        // A fault is reported to the handler and the method returns -1, the same value
		        // used when nothing could be decoded.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return -1;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            // An empty response element skips decoding and ends at the final -1.
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // The exact-class test against SoapPrimitive excludes subclasses; ksoap2
		                // returns a SoapPrimitive for simple values when no marshal claims the
		                // type.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    // The primitive's text is parsed as a decimal int, so a response text
		                    // of "1" yields 1; text that is not an integer throws
		                    // NumberFormatException, which the catch turns into -1.
		                    return Integer.parseInt(j.toString());
		                }
		                else if (obj!= null && obj instanceof Number){
		                    // Covers a value a registered marshal already turned into a Java
		                    // Number; the cast to Integer succeeds only when that Number is
		                    // actually an Integer, otherwise the catch below runs.
		                    return (Integer)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Any failure is reported to the handler and logged, then the method returns -1.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // Also reached when the first child is null or neither a SoapPrimitive nor a Number.
        return -1;
            
    }

    /**
     * Async entry for UpdateDiscounts on one order; throws when eventHandler is null, before any
     * task is created.
     */
    public AsyncTask<?, ?, ?> UpdateDiscountsAsync(final String key,final String secretKey,final int orderId)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return UpdateDiscountsAsync(key,secretKey,orderId,null);
    }

    /**
     * Header-taking async form; eventHandler must be set, because onPreExecute calls it
     * unconditionally.
     */
    public AsyncTask<?,?,?> UpdateDiscountsAsync(final String key,final String secretKey,final int orderId,final List<HeaderProperty> headers)
            throws Exception
    {
        // Number again holds the boxed int result, so the null test in onPostExecute never filters
        // anything out.
        AsyncTask<Void, Void, Number> asyncAction = new AsyncTask<Void, Void, Number>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Number doInBackground(Void... params)
            {
                // Runs the blocking update on the worker thread; exceptions are handled inside and
                // become -1.
                return UpdateDiscounts(key, secretKey, orderId, headers);
            }

            @Override
            protected void onPostExecute(Number result)
            {

                // The finish callback carries the operation name UpdateDiscounts so a handler
                // shared by several operations can tell results apart.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("UpdateDiscounts", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking convenience overload with the default headers.
     */
    public int UpdateDiscounts(String key,String secretKey,int orderId) {
        return UpdateDiscounts(key,secretKey,orderId,null);
    }

    /**
     * Sends key, secretKey and orderId to UpdateDiscounts and decodes the first response child as
     * an int in the same way as SetUploadStatus, returning -1 on a fault, an exception or an empty
     * response.
     */
    public int UpdateDiscounts(String key,String secretKey,int orderId,List<HeaderProperty> headers) {


		final String METHOD_NAME = "UpdateDiscounts";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        // The element name UpdateDiscounts in the service namespace selects the remote operation
        // inside the body.
        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("orderId",orderId);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // A fresh transport per call, using the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /UpdateDiscounts; the response handling
               // below runs after either call.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/UpdateDiscounts", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/UpdateDiscounts", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // A fault is turned into an Exception carrying the server's fault string and
		        // reported before returning -1.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return -1;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // Text results are parsed with Integer.parseInt, so for example "3"
		                // becomes 3.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return Integer.parseInt(j.toString());
		                }
		                else if (obj!= null && obj instanceof Number){
		                    // Only an Integer instance survives this cast; other Number subclasses
		                    // throw ClassCastException and end at -1 through the catch.
		                    return (Integer)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure; the method then returns -1.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return -1;
            
    }

    /**
     * Async entry for GetPartner; requires a handler and sends the default headers.
     */
    public AsyncTask<?, ?, ?> GetPartnerAsync(final String key,final String secretKey,final int idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetPartnerAsync(key,secretKey,idPartner,null);
    }

    /**
     * Header-taking variant; the caller keeps the returned task to cancel or wait on the lookup.
     */
    public AsyncTask<?,?,?> GetPartnerAsync(final String key,final String secretKey,final int idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // The task type is the decoded Partners object, so a failed lookup arrives in
        // onPostExecute as null.
        AsyncTask<Void, Void, Partners> asyncAction = new AsyncTask<Void, Void, Partners>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Partners doInBackground(Void... params)
            {
                // Runs the blocking lookup on the worker thread.
                return GetPartner(key, secretKey, idPartner, headers);
            }

            @Override
            protected void onPostExecute(Partners result)
            {

                // A null result, from a fault, an exception or an empty response, skips
                // Wsdl2CodeFinished; only the end callback fires then.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetPartner", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking lookup that sends the default headers.
     */
    public Partners GetPartner(String key,String secretKey,int idPartner) {
        return GetPartner(key,secretKey,idPartner,null);
    }

    /**
     * Sends idPartner with the credentials and wraps the first child of the response in a Partners
     * object, or returns null.
     */
    public Partners GetPartner(String key,String secretKey,int idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetPartner";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        // The operation element GetPartner in the service namespace, with three children added
        // below.
        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The partner id is sent as an int element named idPartner.
		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport reads url and timeOut at this point.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetPartner.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetPartner", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetPartner", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // The fault path notifies the handler and returns null without decoding anything.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            // A response element with no children returns null with no exception callback.
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The Partners constructor reads its fields from the SoapObject; a
                        // primitive first child makes this cast throw ClassCastException, which
                        // the catch reports.
                        return new Partners((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Transport, parse and decoding failures are reported, logged, and end in null.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetTermsAndConditions; refuses to run without a handler.
     */
    public AsyncTask<?, ?, ?> GetTermsAndConditionsAsync(final String key,final String secretKey,final int idPartner,final String lang)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetTermsAndConditionsAsync(key,secretKey,idPartner,lang,null);
    }

    /**
     * Header-taking variant with no handler check of its own.
     */
    public AsyncTask<?,?,?> GetTermsAndConditionsAsync(final String key,final String secretKey,final int idPartner,final String lang,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; the blocking method returns the empty string instead of null on failure.
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Runs the text request on the worker thread.
                return GetTermsAndConditions(key, secretKey, idPartner, lang, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {

                // The blocking method returns "" rather than null after a fault or exception, so
                // this check still passes and the handler gets Wsdl2CodeFinished with an empty
                // string after also receiving the exception callback.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetTermsAndConditions", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String GetTermsAndConditions(String key,String secretKey,int idPartner,String lang) {
        return GetTermsAndConditions(key,secretKey,idPartner,lang,null);
    }

    /**
     * Sends idPartner and lang with the credentials and returns the text of the first response
     * child, or "" when nothing could be read.
     */
    public String GetTermsAndConditions(String key,String secretKey,int idPartner,String lang,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetTermsAndConditions";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        // Operation element for GetTermsAndConditions; the four children below are sent in this
        // order.
        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("idPartner",idPartner);

		// The language is sent as a string element named lang.
		_sentPart.addProperty("lang",lang);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // New transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetTermsAndConditions.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetTermsAndConditions", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetTermsAndConditions", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // On a fault the handler is told, but nothing is returned here, so control falls
		        // through to the empty-string return at the end.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A simple-typed reply is a SoapPrimitive, whose toString gives the
		                // element's text content.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure, then ends with the empty string.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // The shared failure value: reached after faults, exceptions, empty responses, or a first
        // child that is null or of another type.
        return "";
            
    }

    /**
     * Async entry for GetCustomerById; the parameter is spelled idCostumer and is sent under that
     * same name.
     */
    public AsyncTask<?, ?, ?> GetCustomerByIdAsync(final String key,final String secretKey,final int idCostumer)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetCustomerByIdAsync(key,secretKey,idCostumer,null);
    }

    /**
     * Header-taking form; eventHandler must be non-null.
     */
    public AsyncTask<?,?,?> GetCustomerByIdAsync(final String key,final String secretKey,final int idCostumer,final List<HeaderProperty> headers)
            throws Exception
    {
        // The task yields a CustomersVO, or null when the lookup fails.
        AsyncTask<Void, Void, CustomersVO> asyncAction = new AsyncTask<Void, Void, CustomersVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected CustomersVO doInBackground(Void... params)
            {
                // Worker-thread call into the blocking lookup.
                return GetCustomerById(key, secretKey, idCostumer, headers);
            }

            @Override
            protected void onPostExecute(CustomersVO result)
            {

                // Wsdl2CodeFinished fires only when a customer object was decoded.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetCustomerById", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking lookup with default headers.
     */
    public CustomersVO GetCustomerById(String key,String secretKey,int idCostumer) {
        return GetCustomerById(key,secretKey,idCostumer,null);
    }

    /**
     * Sends the customer id and returns the first child of the response wrapped in a CustomersVO,
     * or null.
     */
    public CustomersVO GetCustomerById(String key,String secretKey,int idCostumer,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetCustomerById";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The wire name idCostumer is sent exactly as spelled here; renaming this string changes
		// the element the service receives.
		_sentPart.addProperty("idCostumer",idCostumer);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport reads url and timeOut now.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetCustomerById.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCustomerById", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCustomerById", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and answered with null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // Decoding happens inside the CustomersVO constructor; a non-object first
                        // child causes a ClassCastException handled by the catch.
                        return new CustomersVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports the failure to the handler when present and prints the trace.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetCategoryProductsUser2 with language, user type, partner and country
     * filters; all six arguments are strings.
     */
    public AsyncTask<?, ?, ?> GetCategoryProductsUser2Async(final String key,final String secretKey,final String lang,final String user_type,final String partner,final String country_iso)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetCategoryProductsUser2Async(key,secretKey,lang,user_type,partner,country_iso,null);
    }

    /**
     * Header-taking variant, returns the task so the caller can cancel it.
     */
    public AsyncTask<?,?,?> GetCategoryProductsUser2Async(final String key,final String secretKey,final String lang,final String user_type,final String partner,final String country_iso,final List<HeaderProperty> headers)
            throws Exception
    {
        // The result is a VectorCategoryProduct decoded from the response.
        AsyncTask<Void, Void, VectorCategoryProduct> asyncAction = new AsyncTask<Void, Void, VectorCategoryProduct>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorCategoryProduct doInBackground(Void... params)
            {
                // The worker thread waits here for the whole round trip.
                return GetCategoryProductsUser2(key, secretKey, lang, user_type, partner, country_iso, headers);
            }

            @Override
            protected void onPostExecute(VectorCategoryProduct result)
            {

                // Only a non-null product list reaches Wsdl2CodeFinished.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetCategoryProductsUser2", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorCategoryProduct GetCategoryProductsUser2(String key,String secretKey,String lang,String user_type,String partner,String country_iso) {
        return GetCategoryProductsUser2(key,secretKey,lang,user_type,partner,country_iso,null);
    }

    /**
     * Sends six string elements and returns the first child of the response wrapped in a
     * VectorCategoryProduct, or null.
     */
    public VectorCategoryProduct GetCategoryProductsUser2(String key,String secretKey,String lang,String user_type,String partner,String country_iso,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetCategoryProductsUser2";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("lang",lang);

		_sentPart.addProperty("user_type",user_type);

		// Here partner goes out as a string element, while GetStoresCategory sends its partner as
		// an int.
		_sentPart.addProperty("partner",partner);

		// The country code is sent under the wire name country_iso.
		_sentPart.addProperty("country_iso",country_iso);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // New transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetCategoryProductsUser2.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCategoryProductsUser2", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCategoryProductsUser2", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // A fault is reported and returns null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The first child becomes a VectorCategoryProduct; a response element with
                        // no children returns null without any callback.
                        return new VectorCategoryProduct((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs any failure; the method then returns null.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for createProjectFolder, taking a createProjectFolderArgs object as the request
     * payload.
     */
    public AsyncTask<?, ?, ?> createProjectFolderAsync(final String key,final String secretKey,final createProjectFolderArgs obj)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return createProjectFolderAsync(key,secretKey,obj,null);
    }

    /**
     * Header-taking variant, the same handler precondition applies.
     */
    public AsyncTask<?,?,?> createProjectFolderAsync(final String key,final String secretKey,final createProjectFolderArgs obj,final List<HeaderProperty> headers)
            throws Exception
    {
        // The task produces the projectFolder decoded from the reply, or null.
        AsyncTask<Void, Void, projectFolder> asyncAction = new AsyncTask<Void, Void, projectFolder>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected projectFolder doInBackground(Void... params)
            {
                // Tags the worker thread's traffic before the request, so socket bytes from the
                // call below are counted under this tag in Android's traffic statistics.
                setTrafficStatsTag("createProjectFolderAsync");
                return createProjectFolder(key, secretKey, obj, headers);
            }

            @Override
            protected void onPostExecute(projectFolder result)
            {
                // Runs on the main thread, so it clears that thread's tag; the tag set on the
                // worker in doInBackground is not touched by this call.
                clearTrafficStatsTag();
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("createProjectFolder", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public projectFolder createProjectFolder(String key,String secretKey,createProjectFolderArgs obj) {
        return createProjectFolder(key,secretKey,obj,null);
    }

    /**
     * Sends the credentials plus a complex obj element and returns the first child of the reply as
     * a projectFolder, or null.
     */
    public projectFolder createProjectFolder(String key,String secretKey,createProjectFolderArgs obj,List<HeaderProperty> headers) {


		final String METHOD_NAME = "createProjectFolder";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		// Maps the element name obj in the service namespace to the createProjectFolderArgs class,
		// so the envelope can serialize that object; building it with new ... getClass() requires
		// a no-argument constructor.
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","obj",new createProjectFolderArgs().getClass());
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The argument object is added as a child property and serialized through the mapping
		// registered above.
		_sentPart.addProperty("obj",obj);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport created with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /createProjectFolder.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/createProjectFolder", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/createProjectFolder", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                // Named obj1 because the method parameter already uses the name obj, and
		                // Java does not allow a local variable to shadow a parameter in the same
		                // method.
		                Object obj1 = result.getProperty(0);
		
                        // The projectFolder constructor decodes the first child; a primitive child
                        // throws ClassCastException, handled below.
                        return new projectFolder((SoapObject) obj1);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports, logs and falls through to null.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for updateProjectStatus on a project id and product code.
     */
    public AsyncTask<?, ?, ?> updateProjectStatusAsync(final String key,final String secretKey,final String projectId,final String codProduct)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return updateProjectStatusAsync(key,secretKey,projectId,codProduct,null);
    }

    /**
     * Header-taking variant with no handler check of its own.
     */
    public AsyncTask<?,?,?> updateProjectStatusAsync(final String key,final String secretKey,final String projectId,final String codProduct,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; failures yield "" rather than null.
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Tags the worker thread's traffic under the updateProjectStatusAsync name before
                // the network call.
                setTrafficStatsTag("updateProjectStatusAsync");
                return updateProjectStatus(key, secretKey, projectId, codProduct, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {
                // Clears the main thread's tag, then signals the end of the request; the empty
                // string from a failure still reaches Wsdl2CodeFinished.
                clearTrafficStatsTag();
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("updateProjectStatus", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String updateProjectStatus(String key,String secretKey,String projectId,String codProduct) {
        return updateProjectStatus(key,secretKey,projectId,codProduct,null);
    }

    /**
     * Sends projectId and codProduct and returns the reply's text, or "" on a fault, an exception
     * or an unusable reply.
     */
    public String updateProjectStatus(String key,String secretKey,String projectId,String codProduct,List<HeaderProperty> headers) {


		final String METHOD_NAME = "updateProjectStatus";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// Both project identifiers go out as string elements.
		_sentPart.addProperty("projectId",projectId);

		_sentPart.addProperty("codProduct",codProduct);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // New transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /updateProjectStatus.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/updateProjectStatus", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/updateProjectStatus", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // The fault is reported, then control falls through to the final empty string
		        // rather than returning here.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A SoapPrimitive's toString gives its text.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // The empty string covers every case where no text was extracted.
        return "";
            
    }

    /**
     * Async entry for copyProductsToBuy, sending an order id and a VectorcopyProductsToBuyArgs
     * collection.
     */
    public AsyncTask<?, ?, ?> copyProductsToBuyAsync(final String key,final String secretKey,final String order_id,final VectorcopyProductsToBuyArgs products)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return copyProductsToBuyAsync(key,secretKey,order_id,products,null);
    }

    /**
     * Header-taking variant; the same handler precondition applies.
     */
    public AsyncTask<?,?,?> copyProductsToBuyAsync(final String key,final String secretKey,final String order_id,final VectorcopyProductsToBuyArgs products,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; "" signals failure.
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Worker-thread call; no traffic tag is set for this operation.
                return copyProductsToBuy(key, secretKey, order_id, products, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {

                // An empty string from a failure still passes the null check below.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("copyProductsToBuy", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String copyProductsToBuy(String key,String secretKey,String order_id,VectorcopyProductsToBuyArgs products) {
        return copyProductsToBuy(key,secretKey,order_id,products,null);
    }

    /**
     * Sends order_id and the products collection and returns the reply's text, or "".
     */
    public String copyProductsToBuy(String key,String secretKey,String order_id,VectorcopyProductsToBuyArgs products,List<HeaderProperty> headers) {


		final String METHOD_NAME = "copyProductsToBuy";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("order_id",order_id);

		// The products collection is added directly; no addMapping call is made for it in this
		// method, so its serialization relies on the object itself.
		_sentPart.addProperty("products",products);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /copyProductsToBuy.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/copyProductsToBuy", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/copyProductsToBuy", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // After the fault callback, nothing is returned here, so the method ends at the
		        // empty-string return.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A text reply is read through SoapPrimitive.toString.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs any failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // The empty string covers faults, exceptions and replies that yield no text.
        return "";
            
    }

    /**
     * Async entry for publishProjectFile with eleven request values describing one stored file;
     * requires a handler.
     */
    public AsyncTask<?, ?, ?> publishProjectFileAsync(final String key,final String secretKey,final String storage,final String codProject,final String idProject,final int idCategory,final String originalFileName,final String storageFileName,final String checkSum,final int fileSize,final int idUrl)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return publishProjectFileAsync(key,secretKey,storage,codProject,idProject,idCategory,originalFileName,storageFileName,checkSum,fileSize,idUrl,null);
    }

    /**
     * Uses AsyncTaskWrapper instead of a plain AsyncTask and adds verbose logging keyed by the
     * original file name.
     */
    public AsyncTask<?,?,?> publishProjectFileAsync(final String key,final String secretKey,final String storage,final String codProject,final String idProject,final int idCategory,final String originalFileName,final String storageFileName,final String checkSum,final int fileSize,final int idUrl,final List<HeaderProperty> headers)
            throws Exception
    {
        // Same callback order as the other wrappers: started, then ended, then finished when the
        // result is non-null.
        AsyncTaskWrapper<Void, Void, publishProjectFileResult> asyncAction = new AsyncTaskWrapper<Void, Void, publishProjectFileResult>() {
            @Override
            protected void onPreExecute()
            {
                // Logs the file name so the start, background and post-execute entries for one
                // upload can be matched in the log.
                QuickLogger.v("adb", "publishProjectFileAsync started " + originalFileName);
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected publishProjectFileResult doInBackground(Void... params)
            {
                // Tags the worker thread's traffic before the request, so the publish call's bytes
                // are counted under this tag.
                setTrafficStatsTag("publishProjectFileAsync");
                QuickLogger.v("adb", "publishProjectFileAsync doInBackground " + originalFileName);
                // The worker thread blocks until the reply is decoded into a
                // publishProjectFileResult or the call fails with null.
                return publishProjectFile(key, secretKey, storage, codProject, idProject, idCategory, originalFileName, storageFileName, checkSum, fileSize, idUrl, headers);
            }

            @Override
            protected void onPostExecute(publishProjectFileResult result)
            {
                // Clears the tag of the main thread running onPostExecute, then logs and signals
                // completion.
                clearTrafficStatsTag();
                QuickLogger.v("adb", "publishProjectFileAsync onPostExecute " + originalFileName);
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("publishProjectFile", result);
            }
        };
        
        // Runs in the wrapper's Parallel mode, unlike the plain execute calls elsewhere in this
        // class.
        return asyncAction.execute(AsyncTaskWrapper.Mode.Parallel);
    }

    /**
     * Blocking form with the default headers.
     */
    public publishProjectFileResult publishProjectFile(String key,String secretKey,String storage,String codProject,String idProject,int idCategory,String originalFileName,String storageFileName,String checkSum,int fileSize,int idUrl) {
        return publishProjectFile(key,secretKey,storage,codProject,idProject,idCategory,originalFileName,storageFileName,checkSum,fileSize,idUrl,null);
    }

    /**
     * Sends all eleven values in argument order and returns the first child of the reply as a
     * publishProjectFileResult, or null.
     */
    public publishProjectFileResult publishProjectFile(String key,String secretKey,String storage,String codProject,String idProject,int idCategory,String originalFileName,String storageFileName,String checkSum,int fileSize,int idUrl,List<HeaderProperty> headers) {


		final String METHOD_NAME = "publishProjectFile";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The storage name, project codes and file names below are sent as string elements;
		// idCategory, fileSize and idUrl go as ints.
		_sentPart.addProperty("storage",storage);

		_sentPart.addProperty("codProject",codProject);

		_sentPart.addProperty("idProject",idProject);

		_sentPart.addProperty("idCategory",idCategory);

		_sentPart.addProperty("originalFileName",originalFileName);

		_sentPart.addProperty("storageFileName",storageFileName);

		_sentPart.addProperty("checkSum",checkSum);

		// fileSize is an int, so only sizes up to Integer.MAX_VALUE, about 2 GB, fit in this
		// element.
		_sentPart.addProperty("fileSize",fileSize);

		_sentPart.addProperty("idUrl",idUrl);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /publishProjectFile.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/publishProjectFile", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/publishProjectFile", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // A fault is reported and returns null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		// The result object is built from the first child; a primitive child throws
		// ClassCastException and ends in the catch.
		return new publishProjectFileResult((SoapObject) obj);
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for getProjectFileResult, taking the same eleven values as publishProjectFile.
     */
    public AsyncTask<?, ?, ?> getProjectFileResultAsync(final String key,final String secretKey,final String storage,final String codProject,final String idProject,final int idCategory,final String originalFileName,final String storageFileName,final String checkSum,final int fileSize,final int idUrl)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getProjectFileResultAsync(key,secretKey,storage,codProject,idProject,idCategory,originalFileName,storageFileName,checkSum,fileSize,idUrl,null);
    }

    /**
     * Header-taking variant, also executed through AsyncTaskWrapper.
     */
    public AsyncTask<?,?,?> getProjectFileResultAsync(final String key,final String secretKey,final String storage,final String codProject,final String idProject,final int idCategory,final String originalFileName,final String storageFileName,final String checkSum,final int fileSize,final int idUrl,final List<HeaderProperty> headers)
            throws Exception
    {
        // No logging or traffic tagging here, unlike publishProjectFileAsync.
        AsyncTaskWrapper<Void, Void, getProjectFileResult> asyncAction = new AsyncTaskWrapper<Void, Void, getProjectFileResult>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected getProjectFileResult doInBackground(Void... params)
            {
                // The worker thread waits for the getProjectFileResult reply.
                return getProjectFileResult(key, secretKey, storage, codProject, idProject, idCategory, originalFileName, storageFileName, checkSum, fileSize, idUrl, headers);
            }

            @Override
            protected void onPostExecute(getProjectFileResult result)
            {
                // Completion callbacks; a null result skips Wsdl2CodeFinished.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getProjectFileResult", result);
            }
        };
        
        // Uses the wrapper's Parallel mode, as publishProjectFileAsync does.
        return asyncAction.execute(AsyncTaskWrapper.Mode.Parallel);
    }

    /**
     * Blocking form with the default headers.
     */
    public getProjectFileResult getProjectFileResult(String key,String secretKey,String storage,String codProject,String idProject,int idCategory,String originalFileName,String storageFileName,String checkSum,int fileSize,int idUrl) {
        return getProjectFileResult(key,secretKey,storage,codProject,idProject,idCategory,originalFileName,storageFileName,checkSum,fileSize,idUrl,null);
    }

    /**
     * Sends the eleven file values and returns the reply's first child as a getProjectFileResult,
     * or null.
     */
    public getProjectFileResult getProjectFileResult(String key,String secretKey,String storage,String codProject,String idProject,int idCategory,String originalFileName,String storageFileName,String checkSum,int fileSize,int idUrl,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getProjectFileResult";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        // The operation element is getProjectFileResult; the children below mirror the
        // publishProjectFile request field for field.
        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("storage",storage);

		_sentPart.addProperty("codProject",codProject);

		_sentPart.addProperty("idProject",idProject);

		_sentPart.addProperty("idCategory",idCategory);

		_sentPart.addProperty("originalFileName",originalFileName);

		_sentPart.addProperty("storageFileName",storageFileName);

		_sentPart.addProperty("checkSum",checkSum);

		_sentPart.addProperty("fileSize",fileSize);

		_sentPart.addProperty("idUrl",idUrl);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getProjectFileResult.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getProjectFileResult", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getProjectFileResult", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		// The result type shares the operation's name; its constructor decodes the first child.
		return new getProjectFileResult((SoapObject) obj);
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs any failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for getPhotoDomain, which sends only the credentials.
     */
    public AsyncTask<?, ?, ?> getPhotoDomainAsync(final String key,final String secretKey)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getPhotoDomainAsync(key,secretKey,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getPhotoDomainAsync(final String key,final String secretKey,final List<HeaderProperty> headers)
            throws Exception
    {
        AsyncTask<Void, Void, photoDomain> asyncAction = new AsyncTask<Void, Void, photoDomain>() {
            @Override
            protected void onPreExecute()
            {
                // Here the tag is set in onPreExecute, so it applies to the thread that called
                // execute; the worker thread that makes the request keeps whatever tag it already
                // had.
                setTrafficStatsTag("getPhotoDomainAsync");
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected photoDomain doInBackground(Void... params)
            {
                // Worker-thread call into the blocking method.
                return getPhotoDomain(key, secretKey, headers);
            }

            @Override
            protected void onPostExecute(photoDomain result)
            {
                // Clears the tag on the same thread that set it in onPreExecute, then signals
                // completion.
                clearTrafficStatsTag();
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getPhotoDomain", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public photoDomain getPhotoDomain(String key,String secretKey) {
        return getPhotoDomain(key,secretKey,null);
    }

    /**
     * Sends key and secretKey only and returns the reply's first child as a photoDomain, or null.
     */
    public photoDomain getPhotoDomain(String key,String secretKey,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getPhotoDomain";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getPhotoDomain.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getPhotoDomain", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getPhotoDomain", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // Decoding is done by the photoDomain constructor.
                        return new photoDomain((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetCategoryPhotos with the same six string filters as
     * GetCategoryProductsUser2.
     */
    public AsyncTask<?, ?, ?> GetCategoryPhotosAsync(final String key,final String secretKey,final String lang,final String user_type,final String partner,final String country_iso)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetCategoryPhotosAsync(key,secretKey,lang,user_type,partner,country_iso,null);
    }

    /**
     * Header-taking variant with no handler check.
     */
    public AsyncTask<?,?,?> GetCategoryPhotosAsync(final String key,final String secretKey,final String lang,final String user_type,final String partner,final String country_iso,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorCategoryPhoto, or null on failure.
        AsyncTask<Void, Void, VectorCategoryPhoto> asyncAction = new AsyncTask<Void, Void, VectorCategoryPhoto>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorCategoryPhoto doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetCategoryPhotos(key, secretKey, lang, user_type, partner, country_iso, headers);
            }

            @Override
            protected void onPostExecute(VectorCategoryPhoto result)
            {

                // Only a decoded list reaches Wsdl2CodeFinished.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetCategoryPhotos", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorCategoryPhoto GetCategoryPhotos(String key,String secretKey,String lang,String user_type,String partner,String country_iso) {
        return GetCategoryPhotos(key,secretKey,lang,user_type,partner,country_iso,null);
    }

    /**
     * Sends lang, user_type, partner and country_iso with the credentials and returns the reply's
     * first child as a VectorCategoryPhoto, or null.
     */
    public VectorCategoryPhoto GetCategoryPhotos(String key,String secretKey,String lang,String user_type,String partner,String country_iso,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetCategoryPhotos";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("lang",lang);

		_sentPart.addProperty("user_type",user_type);

		_sentPart.addProperty("partner",partner);

		_sentPart.addProperty("country_iso",country_iso);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetCategoryPhotos.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCategoryPhotos", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCategoryPhotos", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // An empty response element never reaches this line and returns null
                        // without a callback.
                        return new VectorCategoryPhoto((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for sendOrdersByEmail, identifying the customer by username and partner id; the
     * language argument is named lingua.
     */
    public AsyncTask<?, ?, ?> sendOrdersByEmailAsync(final String key,final String secretKey,final String customerUsername,final String idPartner,final String lingua)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return sendOrdersByEmailAsync(key,secretKey,customerUsername,idPartner,lingua,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> sendOrdersByEmailAsync(final String key,final String secretKey,final String customerUsername,final String idPartner,final String lingua,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; failures yield "".
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Worker-thread call.
                return sendOrdersByEmail(key, secretKey, customerUsername, idPartner, lingua, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {

                // An empty string after a failure still passes the null check, so
                // Wsdl2CodeFinished is called.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("sendOrdersByEmail", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String sendOrdersByEmail(String key,String secretKey,String customerUsername,String idPartner,String lingua) {
        return sendOrdersByEmail(key,secretKey,customerUsername,idPartner,lingua,null);
    }

    /**
     * Sends customerUsername, idPartner and lingua as strings and returns the reply's text, or "".
     */
    public String sendOrdersByEmail(String key,String secretKey,String customerUsername,String idPartner,String lingua,List<HeaderProperty> headers) {


		final String METHOD_NAME = "sendOrdersByEmail";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("customerUsername",customerUsername);

		// Here idPartner travels as a string, while GetPartner and GetTermsAndConditions send it
		// as an int.
		_sentPart.addProperty("idPartner",idPartner);

		_sentPart.addProperty("lingua",lingua);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /sendOrdersByEmail.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/sendOrdersByEmail", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/sendOrdersByEmail", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // A fault is reported and then falls through to the empty-string return.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A text reply is read through SoapPrimitive.toString.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // The common failure value for this operation.
        return "";
            
    }

    /**
     * Async entry for getProvincesByStateId.
     */
    public AsyncTask<?, ?, ?> getProvincesByStateIdAsync(final String key,final String secretKey,final int idState)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getProvincesByStateIdAsync(key,secretKey,idState,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getProvincesByStateIdAsync(final String key,final String secretKey,final int idState,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorworldProvinces list, or null.
        AsyncTask<Void, Void, VectorworldProvinces> asyncAction = new AsyncTask<Void, Void, VectorworldProvinces>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorworldProvinces doInBackground(Void... params)
            {
                // Worker-thread call.
                return getProvincesByStateId(key, secretKey, idState, headers);
            }

            @Override
            protected void onPostExecute(VectorworldProvinces result)
            {

                // Completion callbacks; a null result skips the finish callback.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getProvincesByStateId", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorworldProvinces getProvincesByStateId(String key,String secretKey,int idState) {
        return getProvincesByStateId(key,secretKey,idState,null);
    }

    /**
     * Sends the int idState and returns the reply's first child as a VectorworldProvinces, or
     * null.
     */
    public VectorworldProvinces getProvincesByStateId(String key,String secretKey,int idState,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getProvincesByStateId";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("idState",idState);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getProvincesByStateId.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getProvincesByStateId", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getProvincesByStateId", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The list is built by the VectorworldProvinces constructor from the first
                        // child.
                        return new VectorworldProvinces((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetProductByReferenceByPartner.
     */
    public AsyncTask<?, ?, ?> GetProductByReferenceByPartnerAsync(final String key,final String secretKey,final String product_reference,final String country_iso,final String lang,final int idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetProductByReferenceByPartnerAsync(key,secretKey,product_reference,country_iso,lang,idPartner,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetProductByReferenceByPartnerAsync(final String key,final String secretKey,final String product_reference,final String country_iso,final String lang,final int idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a Product, or null.
        AsyncTask<Void, Void, Product> asyncAction = new AsyncTask<Void, Void, Product>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected Product doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetProductByReferenceByPartner(key, secretKey, product_reference, country_iso, lang, idPartner, headers);
            }

            @Override
            protected void onPostExecute(Product result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetProductByReferenceByPartner", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public Product GetProductByReferenceByPartner(String key,String secretKey,String product_reference,String country_iso,String lang,int idPartner) {
        return GetProductByReferenceByPartner(key,secretKey,product_reference,country_iso,lang,idPartner,null);
    }

    /**
     * Sends the product reference, country, language and partner id and returns the reply's first
     * child as a Product, or null.
     */
    public Product GetProductByReferenceByPartner(String key,String secretKey,String product_reference,String country_iso,String lang,int idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetProductByReferenceByPartner";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("product_reference",product_reference);

		_sentPart.addProperty("country_iso",country_iso);

		_sentPart.addProperty("lang",lang);

		// idPartner is an int here, unlike the string partner argument of the category requests.
		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetProductByReferenceByPartner.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetProductByReferenceByPartner", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetProductByReferenceByPartner", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The Product constructor decodes the first child; a primitive child
                        // throws ClassCastException, handled below.
                        return new Product((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for CalculateReportShipments, which sends order products, a currency, a double
     * subtotal and a shipping address.
     */
    public AsyncTask<?, ?, ?> CalculateReportShipmentsAsync(final String key,final String secretKey,final VectorOrderProductVO products,final String currency,final double sub_total,final ShipmentAddressVO shipAddress,final String ref_category)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return CalculateReportShipmentsAsync(key,secretKey,products,currency,sub_total,shipAddress,ref_category,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> CalculateReportShipmentsAsync(final String key,final String secretKey,final VectorOrderProductVO products,final String currency,final double sub_total,final ShipmentAddressVO shipAddress,final String ref_category,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a ReportShipmentResult, or null.
        AsyncTask<Void, Void, ReportShipmentResult> asyncAction = new AsyncTask<Void, Void, ReportShipmentResult>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected ReportShipmentResult doInBackground(Void... params)
            {
                // Worker-thread call.
                return CalculateReportShipments(key, secretKey, products, currency, sub_total, shipAddress, ref_category, headers);
            }

            @Override
            protected void onPostExecute(ReportShipmentResult result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("CalculateReportShipments", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public ReportShipmentResult CalculateReportShipments(String key,String secretKey,VectorOrderProductVO products,String currency,double sub_total,ShipmentAddressVO shipAddress,String ref_category) {
        return CalculateReportShipments(key,secretKey,products,currency,sub_total,shipAddress,ref_category,null);
    }

    /**
     * Sends products, currency, sub_total, shipAddress and ref_category and returns the reply's
     * first child as a ReportShipmentResult, or null.
     */
    public ReportShipmentResult CalculateReportShipments(String key,String secretKey,VectorOrderProductVO products,String currency,double sub_total,ShipmentAddressVO shipAddress,String ref_category,List<HeaderProperty> headers) {


		final String METHOD_NAME = "CalculateReportShipments";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        // The MarshalDouble handler is registered first on this envelope.
        MarshalDouble md = new MarshalDouble();
        md.register(soapEnvelope);



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

        // ksoap2's MarshalFloat handles float, double and decimal values; it is registered after
        // MarshalDouble, so if both claim the same type, the later registration is the one in
        // effect.
        MarshalFloat marshalFloat = new MarshalFloat();
        marshalFloat.register(soapEnvelope);
		// Maps the shipAddress element to ShipmentAddressVO so the address object can be
		// serialized; new ShipmentAddressVO() requires a no-argument constructor.
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","shipAddress",new ShipmentAddressVO().getClass());
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("products",products);

		_sentPart.addProperty("currency",currency);

		// The subtotal goes out as a double, which is why a marshal for doubles is registered on
		// this envelope.
		_sentPart.addProperty("sub_total",sub_total);

		_sentPart.addProperty("shipAddress",shipAddress);

		_sentPart.addProperty("ref_category",ref_category);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /CalculateReportShipments.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/CalculateReportShipments", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/CalculateReportShipments", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The ReportShipmentResult constructor decodes the first child.
                        return new ReportShipmentResult((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetCoupon, with coupon, product, partner, currency, country and customer ids
     * plus a VectorTypeOfFinishVO list.
     */
    public AsyncTask<?, ?, ?> GetCouponAsync(final String key,final String secretKey,final String id_coupon,final String id_product,final int id_partner,final String currency,final String iso,final String id_customer,final VectorTypeOfFinishVO ids_finish)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetCouponAsync(key,secretKey,id_coupon,id_product,id_partner,currency,iso,id_customer,ids_finish,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetCouponAsync(final String key,final String secretKey,final String id_coupon,final String id_product,final int id_partner,final String currency,final String iso,final String id_customer,final VectorTypeOfFinishVO ids_finish,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a CouponResult, or null.
        AsyncTask<Void, Void, CouponResult> asyncAction = new AsyncTask<Void, Void, CouponResult>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected CouponResult doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetCoupon(key, secretKey, id_coupon, id_product, id_partner, currency, iso, id_customer, ids_finish, headers);
            }

            @Override
            protected void onPostExecute(CouponResult result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetCoupon", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public CouponResult GetCoupon(String key,String secretKey,String id_coupon,String id_product,int id_partner,String currency,String iso,String id_customer,VectorTypeOfFinishVO ids_finish) {
        return GetCoupon(key,secretKey,id_coupon,id_product,id_partner,currency,iso,id_customer,ids_finish,null);
    }

    /**
     * Sends the coupon request and returns the reply's first child as a CouponResult, or null.
     */
    public CouponResult GetCoupon(String key,String secretKey,String id_coupon,String id_product,int id_partner,String currency,String iso,String id_customer,VectorTypeOfFinishVO ids_finish,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetCoupon";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        // Registers MarshalDouble on this envelope before the body is built.
        MarshalDouble md = new MarshalDouble();
        md.register(soapEnvelope);



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("id_coupon",id_coupon);

		_sentPart.addProperty("id_product",id_product);

		// id_partner is the only int among the scalar arguments; every other id is a string.
		_sentPart.addProperty("id_partner",id_partner);

		_sentPart.addProperty("currency",currency);

		_sentPart.addProperty("iso",iso);

		_sentPart.addProperty("id_customer",id_customer);

		// The finish list is added directly, with no addMapping call in this method.
		_sentPart.addProperty("ids_finish",ids_finish);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetCoupon.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCoupon", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetCoupon", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The CouponResult constructor decodes the first child.
                        return new CouponResult((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetTypesOfFinishByPartner.
     */
    public AsyncTask<?, ?, ?> GetTypesOfFinishByPartnerAsync(final String key,final String secretKey,final String product_reference,final String iso,final String currency,final String lang,final int idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetTypesOfFinishByPartnerAsync(key,secretKey,product_reference,iso,currency,lang,idPartner,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetTypesOfFinishByPartnerAsync(final String key,final String secretKey,final String product_reference,final String iso,final String currency,final String lang,final int idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorTypeOfFinishVO, the same list type that GetCoupon and
        // GetQuantityDiscounts accept as input.
        AsyncTask<Void, Void, VectorTypeOfFinishVO> asyncAction = new AsyncTask<Void, Void, VectorTypeOfFinishVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorTypeOfFinishVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetTypesOfFinishByPartner(key, secretKey, product_reference, iso, currency, lang, idPartner, headers);
            }

            @Override
            protected void onPostExecute(VectorTypeOfFinishVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetTypesOfFinishByPartner", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorTypeOfFinishVO GetTypesOfFinishByPartner(String key,String secretKey,String product_reference,String iso,String currency,String lang,int idPartner) {
        return GetTypesOfFinishByPartner(key,secretKey,product_reference,iso,currency,lang,idPartner,null);
    }

    /**
     * Sends the product reference, iso, currency, lang and int idPartner and returns the reply's
     * first child as a VectorTypeOfFinishVO, or null.
     */
    public VectorTypeOfFinishVO GetTypesOfFinishByPartner(String key,String secretKey,String product_reference,String iso,String currency,String lang,int idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetTypesOfFinishByPartner";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("product_reference",product_reference);

		_sentPart.addProperty("iso",iso);

		_sentPart.addProperty("currency",currency);

		_sentPart.addProperty("lang",lang);

		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetTypesOfFinishByPartner.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetTypesOfFinishByPartner", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetTypesOfFinishByPartner", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The list is decoded by the VectorTypeOfFinishVO constructor.
                        return new VectorTypeOfFinishVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetShipmentCategories, given order products, a shipping address, a currency
     * and a locale.
     */
    public AsyncTask<?, ?, ?> GetShipmentCategoriesAsync(final String key,final String secretKey,final VectorOrderProductVO products,final ShipmentAddressVO shipAddress,final String currency,final String locale)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetShipmentCategoriesAsync(key,secretKey,products,shipAddress,currency,locale,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetShipmentCategoriesAsync(final String key,final String secretKey,final VectorOrderProductVO products,final ShipmentAddressVO shipAddress,final String currency,final String locale,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorShipmentCategoryVO, or null.
        AsyncTask<Void, Void, VectorShipmentCategoryVO> asyncAction = new AsyncTask<Void, Void, VectorShipmentCategoryVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorShipmentCategoryVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetShipmentCategories(key, secretKey, products, shipAddress, currency, locale, headers);
            }

            @Override
            protected void onPostExecute(VectorShipmentCategoryVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetShipmentCategories", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorShipmentCategoryVO GetShipmentCategories(String key,String secretKey,VectorOrderProductVO products,ShipmentAddressVO shipAddress,String currency,String locale) {
        return GetShipmentCategories(key,secretKey,products,shipAddress,currency,locale,null);
    }

    /**
     * Sends products, shipAddress, currency and locale and returns the reply's first child as a
     * VectorShipmentCategoryVO, or null.
     */
    public VectorShipmentCategoryVO GetShipmentCategories(String key,String secretKey,VectorOrderProductVO products,ShipmentAddressVO shipAddress,String currency,String locale,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetShipmentCategories";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        // MarshalDouble is registered; unlike CalculateReportShipments, MarshalFloat is not.
        MarshalDouble md = new MarshalDouble();
        md.register(soapEnvelope);



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		// Maps shipAddress to ShipmentAddressVO for serialization of the address argument.
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","shipAddress",new ShipmentAddressVO().getClass());
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("products",products);

		_sentPart.addProperty("shipAddress",shipAddress);

		_sentPart.addProperty("currency",currency);

		_sentPart.addProperty("locale",locale);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetShipmentCategories.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetShipmentCategories", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetShipmentCategories", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorShipmentCategoryVO constructor decodes the first child.
                        return new VectorShipmentCategoryVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetQuantityDiscounts.
     */
    public AsyncTask<?, ?, ?> GetQuantityDiscountsAsync(final String key,final String secretKey,final int partner_reference,final String product_reference,final String iso,final VectorTypeOfFinishVO ids_finish)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetQuantityDiscountsAsync(key,secretKey,partner_reference,product_reference,iso,ids_finish,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetQuantityDiscountsAsync(final String key,final String secretKey,final int partner_reference,final String product_reference,final String iso,final VectorTypeOfFinishVO ids_finish,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorItemDiscountVO, or null.
        AsyncTask<Void, Void, VectorItemDiscountVO> asyncAction = new AsyncTask<Void, Void, VectorItemDiscountVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorItemDiscountVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetQuantityDiscounts(key, secretKey, partner_reference, product_reference, iso, ids_finish, headers);
            }

            @Override
            protected void onPostExecute(VectorItemDiscountVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetQuantityDiscounts", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorItemDiscountVO GetQuantityDiscounts(String key,String secretKey,int partner_reference,String product_reference,String iso,VectorTypeOfFinishVO ids_finish) {
        return GetQuantityDiscounts(key,secretKey,partner_reference,product_reference,iso,ids_finish,null);
    }

    /**
     * Sends the int partner_reference, product_reference, iso and the finish list and returns the
     * reply's first child as a VectorItemDiscountVO, or null.
     */
    public VectorItemDiscountVO GetQuantityDiscounts(String key,String secretKey,int partner_reference,String product_reference,String iso,VectorTypeOfFinishVO ids_finish,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetQuantityDiscounts";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;
        // Registers MarshalDouble on this envelope.
        MarshalDouble md = new MarshalDouble();
        md.register(soapEnvelope);



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("partner_reference",partner_reference);

		_sentPart.addProperty("product_reference",product_reference);

		_sentPart.addProperty("iso",iso);

		_sentPart.addProperty("ids_finish",ids_finish);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetQuantityDiscounts.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetQuantityDiscounts", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetQuantityDiscounts", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorItemDiscountVO constructor decodes the first child.
                        return new VectorItemDiscountVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for SaveOrder, sending an OrderDetailsVO and an int customer id.
     */
    public AsyncTask<?, ?, ?> SaveOrderAsync(final String key,final String secretKey,final OrderDetailsVO order,final int newIdCustomer)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return SaveOrderAsync(key,secretKey,order,newIdCustomer,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> SaveOrderAsync(final String key,final String secretKey,final OrderDetailsVO order,final int newIdCustomer,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces the OrderDetailsVO decoded from the reply, which is a separate object from the
        // order argument.
        AsyncTask<Void, Void, OrderDetailsVO> asyncAction = new AsyncTask<Void, Void, OrderDetailsVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected OrderDetailsVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return SaveOrder(key, secretKey, order, newIdCustomer, headers);
            }

            @Override
            protected void onPostExecute(OrderDetailsVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("SaveOrder", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public OrderDetailsVO SaveOrder(String key,String secretKey,OrderDetailsVO order,int newIdCustomer) {
        return SaveOrder(key,secretKey,order,newIdCustomer,null);
    }

    /**
     * Sends the order and newIdCustomer and returns the reply's first child as a new
     * OrderDetailsVO, or null.
     */
    public OrderDetailsVO SaveOrder(String key,String secretKey,OrderDetailsVO order,int newIdCustomer,List<HeaderProperty> headers) {


		final String METHOD_NAME = "SaveOrder";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		// Three mappings let the envelope serialize the order and the StoreVO and StoreCatVO
		// objects it may hold; each class needs a no-argument constructor for the new ...
		// getClass() form.
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","order",new OrderDetailsVO().getClass());
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","StoreVO",new StoreVO().getClass());
		soapEnvelope.addMapping("http://schemas.printlab.example/asmx/adb","StoreCatVO",new StoreCatVO().getClass());
        // Registers ksoap2's MarshalFloat so float, double and decimal values in the order can be
        // written.
        MarshalFloat marshalFloat = new MarshalFloat();
        marshalFloat.register(soapEnvelope);
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		// The order object becomes one child element, serialized through the mappings above.
		_sentPart.addProperty("order",order);

		_sentPart.addProperty("newIdCustomer",newIdCustomer);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /SaveOrder.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/SaveOrder", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/SaveOrder", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // A new OrderDetailsVO is built from the reply; the order passed in is not
                        // updated.
                        return new OrderDetailsVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetOrder by int id.
     */
    public AsyncTask<?, ?, ?> GetOrderAsync(final String key,final String secretKey,final int idOrder)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetOrderAsync(key,secretKey,idOrder,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetOrderAsync(final String key,final String secretKey,final int idOrder,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces an OrderDetailsVO, or null.
        AsyncTask<Void, Void, OrderDetailsVO> asyncAction = new AsyncTask<Void, Void, OrderDetailsVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected OrderDetailsVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetOrder(key, secretKey, idOrder, headers);
            }

            @Override
            protected void onPostExecute(OrderDetailsVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetOrder", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public OrderDetailsVO GetOrder(String key,String secretKey,int idOrder) {
        return GetOrder(key,secretKey,idOrder,null);
    }

    /**
     * Sends idOrder and returns the reply's first child as an OrderDetailsVO, or null; no extra
     * mappings are registered since only an int is sent.
     */
    public OrderDetailsVO GetOrder(String key,String secretKey,int idOrder,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetOrder";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("idOrder",idOrder);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetOrder.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetOrder", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetOrder", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The OrderDetailsVO constructor decodes the first child.
                        return new OrderDetailsVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for GetPayments by country iso.
     */
    public AsyncTask<?, ?, ?> GetPaymentsAsync(final String key,final String secretKey,final String iso)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return GetPaymentsAsync(key,secretKey,iso,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> GetPaymentsAsync(final String key,final String secretKey,final String iso,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a PaymentsConfigVO, or null.
        AsyncTask<Void, Void, PaymentsConfigVO> asyncAction = new AsyncTask<Void, Void, PaymentsConfigVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected PaymentsConfigVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return GetPayments(key, secretKey, iso, headers);
            }

            @Override
            protected void onPostExecute(PaymentsConfigVO result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("GetPayments", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public PaymentsConfigVO GetPayments(String key,String secretKey,String iso) {
        return GetPayments(key,secretKey,iso,null);
    }

    /**
     * Sends iso and returns the reply's first child as a PaymentsConfigVO, or null.
     */
    public PaymentsConfigVO GetPayments(String key,String secretKey,String iso,List<HeaderProperty> headers) {


		final String METHOD_NAME = "GetPayments";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("iso",iso);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /GetPayments.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetPayments", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/GetPayments", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The PaymentsConfigVO constructor decodes the first child.
                        return new PaymentsConfigVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for addCustomer with eighteen values; the positional order must match the
     * blocking method exactly, since several neighbouring parameters share the same type.
     */
    public AsyncTask<?, ?, ?> addCustomerAsync(final String key,final String secretKey,final int idPartner,final String customerGender,final String customerName,final String customerEmail,final String customerCountry,final String idState,final String idProvince,final String idSubProvince,final String customerPassword,final int customerBirthdayDay,final int customerBirthdayMonth,final int customerBirthdayYear,final int receiveNewsletter,final String registerCountry,final String language,final String currency)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return addCustomerAsync(key,secretKey,idPartner,customerGender,customerName,customerEmail,customerCountry,idState,idProvince,idSubProvince,customerPassword,customerBirthdayDay,customerBirthdayMonth,customerBirthdayYear,receiveNewsletter,registerCountry,language,currency,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> addCustomerAsync(final String key,final String secretKey,final int idPartner,final String customerGender,final String customerName,final String customerEmail,final String customerCountry,final String idState,final String idProvince,final String idSubProvince,final String customerPassword,final int customerBirthdayDay,final int customerBirthdayMonth,final int customerBirthdayYear,final int receiveNewsletter,final String registerCountry,final String language,final String currency,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectornewCustomer, or null.
        AsyncTask<Void, Void, VectornewCustomer> asyncAction = new AsyncTask<Void, Void, VectornewCustomer>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectornewCustomer doInBackground(Void... params)
            {
                // Worker-thread call forwarding every argument in the same order.
                return addCustomer(key, secretKey, idPartner, customerGender, customerName, customerEmail, customerCountry, idState, idProvince, idSubProvince, customerPassword, customerBirthdayDay, customerBirthdayMonth, customerBirthdayYear, receiveNewsletter, registerCountry, language, currency, headers);
            }

            @Override
            protected void onPostExecute(VectornewCustomer result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("addCustomer", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectornewCustomer addCustomer(String key,String secretKey,int idPartner,String customerGender,String customerName,String customerEmail,String customerCountry,String idState,String idProvince,String idSubProvince,String customerPassword,int customerBirthdayDay,int customerBirthdayMonth,int customerBirthdayYear,int receiveNewsletter,String registerCountry,String language,String currency) {
        return addCustomer(key,secretKey,idPartner,customerGender,customerName,customerEmail,customerCountry,idState,idProvince,idSubProvince,customerPassword,customerBirthdayDay,customerBirthdayMonth,customerBirthdayYear,receiveNewsletter,registerCountry,language,currency,null);
    }

    /**
     * Sends the registration fields in argument order and returns the reply's first child as a
     * VectornewCustomer, or null.
     */
    public VectornewCustomer addCustomer(String key,String secretKey,int idPartner,String customerGender,String customerName,String customerEmail,String customerCountry,String idState,String idProvince,String idSubProvince,String customerPassword,int customerBirthdayDay,int customerBirthdayMonth,int customerBirthdayYear,int receiveNewsletter,String registerCountry,String language,String currency,List<HeaderProperty> headers) {


		final String METHOD_NAME = "addCustomer";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("idPartner",idPartner);

		_sentPart.addProperty("customerGender",customerGender);

		_sentPart.addProperty("customerName",customerName);

		_sentPart.addProperty("customerEmail",customerEmail);

		_sentPart.addProperty("customerCountry",customerCountry);

		// The state, province and sub-province ids go out as strings, unlike the int idState of
		// getProvincesByStateId.
		_sentPart.addProperty("idState",idState);

		_sentPart.addProperty("idProvince",idProvince);

		_sentPart.addProperty("idSubProvince",idSubProvince);

		_sentPart.addProperty("customerPassword",customerPassword);

		// The birthday is split into three int elements for day, month and year.
		_sentPart.addProperty("customerBirthdayDay",customerBirthdayDay);

		_sentPart.addProperty("customerBirthdayMonth",customerBirthdayMonth);

		_sentPart.addProperty("customerBirthdayYear",customerBirthdayYear);

		// receiveNewsletter is an int element, not a boolean.
		_sentPart.addProperty("receiveNewsletter",receiveNewsletter);

		_sentPart.addProperty("registerCountry",registerCountry);

		_sentPart.addProperty("language",language);

		_sentPart.addProperty("currency",currency);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /addCustomer.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/addCustomer", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/addCustomer", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectornewCustomer constructor decodes the first child.
                        return new VectornewCustomer((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for customerLoginWithPartner.
     */
    public AsyncTask<?, ?, ?> customerLoginWithPartnerAsync(final String key,final String secretKey,final String username,final String password,final String idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return customerLoginWithPartnerAsync(key,secretKey,username,password,idPartner,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> customerLoginWithPartnerAsync(final String key,final String secretKey,final String username,final String password,final String idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorcustomerLoginData, or null.
        AsyncTask<Void, Void, VectorcustomerLoginData> asyncAction = new AsyncTask<Void, Void, VectorcustomerLoginData>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorcustomerLoginData doInBackground(Void... params)
            {
                // Worker-thread call.
                return customerLoginWithPartner(key, secretKey, username, password, idPartner, headers);
            }

            @Override
            protected void onPostExecute(VectorcustomerLoginData result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("customerLoginWithPartner", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorcustomerLoginData customerLoginWithPartner(String key,String secretKey,String username,String password,String idPartner) {
        return customerLoginWithPartner(key,secretKey,username,password,idPartner,null);
    }

    /**
     * Sends username, password and a string idPartner and returns the reply's first child as a
     * VectorcustomerLoginData, or null.
     */
    public VectorcustomerLoginData customerLoginWithPartner(String key,String secretKey,String username,String password,String idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "customerLoginWithPartner";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("username",username);

		// The password is added as a plain string element; what protects it in transit depends
		// only on the scheme of url.
		_sentPart.addProperty("password",password);

		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /customerLoginWithPartner.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/customerLoginWithPartner", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/customerLoginWithPartner", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorcustomerLoginData constructor decodes the first child.
                        return new VectorcustomerLoginData((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for delCustomerProject; unlike the other wrappers it returns nothing, so callers
     * cannot cancel the task or wait on it.
     */
    public void delCustomerProjectAsync(final String key,final String secretKey,final String customerCode,final String projectCode)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        delCustomerProjectAsync(key,secretKey,customerCode,projectCode,null);
    }

    /**
     * Header-taking variant; the task is started and not handed back.
     */
    public void delCustomerProjectAsync(final String key,final String secretKey,final String customerCode,final String projectCode,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; failures yield "".
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Worker-thread call.
                return delCustomerProject(key, secretKey, customerCode, projectCode, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {

                // An empty string after a failure still passes the null check below.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("delCustomerProject", result);
            }
        };
        
        // Starts the task on the shared serial executor; the reference is dropped once this method
        // returns.
        asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String delCustomerProject(String key,String secretKey,String customerCode,String projectCode) {
        return delCustomerProject(key,secretKey,customerCode,projectCode,null);
    }

    /**
     * Sends customerCode and projectCode and returns the reply's text, or "".
     */
    public String delCustomerProject(String key,String secretKey,String customerCode,String projectCode,List<HeaderProperty> headers) {


		final String METHOD_NAME = "delCustomerProject";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("customerCode",customerCode);

		_sentPart.addProperty("projectCode",projectCode);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /delCustomerProject.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/delCustomerProject", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/delCustomerProject", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // After the fault callback, control falls through to the empty-string return.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A text reply is read through SoapPrimitive.toString.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // Common failure value for this operation.
        return "";
            
    }

    /**
     * Async entry for getCountries, which sends only the credentials.
     */
    public AsyncTask<?, ?, ?> getCountriesAsync(final String key,final String secretKey)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getCountriesAsync(key,secretKey,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getCountriesAsync(final String key,final String secretKey,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorworldCountries, or null.
        AsyncTask<Void, Void, VectorworldCountries> asyncAction = new AsyncTask<Void, Void, VectorworldCountries>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorworldCountries doInBackground(Void... params)
            {
                // Worker-thread call.
                return getCountries(key, secretKey, headers);
            }

            @Override
            protected void onPostExecute(VectorworldCountries result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getCountries", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorworldCountries getCountries(String key,String secretKey) {
        return getCountries(key,secretKey,null);
    }

    /**
     * Sends key and secretKey and returns the reply's first child as a VectorworldCountries, or
     * null.
     */
    public VectorworldCountries getCountries(String key,String secretKey,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getCountries";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getCountries.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCountries", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCountries", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorworldCountries constructor decodes the first child.
                        return new VectorworldCountries((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for getCountry, which returns a single string.
     */
    public AsyncTask<?, ?, ?> getCountryAsync(final String key,final String secretKey)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getCountryAsync(key,secretKey,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getCountryAsync(final String key,final String secretKey,final List<HeaderProperty> headers)
            throws Exception
    {
        // String result; failures yield "".
        AsyncTask<Void, Void, String> asyncAction = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params)
            {
                // Worker-thread call.
                return getCountry(key, secretKey, headers);
            }

            @Override
            protected void onPostExecute(String result)
            {

                // An empty string after a failure still reaches Wsdl2CodeFinished.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getCountry", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public String getCountry(String key,String secretKey) {
        return getCountry(key,secretKey,null);
    }

    /**
     * Sends only the credentials and returns the reply's text, or "".
     */
    public String getCountry(String key,String secretKey,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getCountry";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getCountry.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCountry", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCountry", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // The fault is reported, then the method ends at the empty-string return.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);

		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
		                // A text reply is read through SoapPrimitive.toString.
		                if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
		                    SoapPrimitive j =(SoapPrimitive) obj;
		
		
		                    return j.toString();
		                }
		                else if (obj!= null && obj instanceof String){
		                    return (String)obj;
		                }
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        // Common failure value for this operation.
        return "";
            
    }

    /**
     * Async entry for getStatesByCountryISO.
     */
    public AsyncTask<?, ?, ?> getStatesByCountryISOAsync(final String key,final String secretKey,final String country_ISO)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getStatesByCountryISOAsync(key,secretKey,country_ISO,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getStatesByCountryISOAsync(final String key,final String secretKey,final String country_ISO,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorworldStates, or null.
        AsyncTask<Void, Void, VectorworldStates> asyncAction = new AsyncTask<Void, Void, VectorworldStates>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorworldStates doInBackground(Void... params)
            {
                // Worker-thread call.
                return getStatesByCountryISO(key, secretKey, country_ISO, headers);
            }

            @Override
            protected void onPostExecute(VectorworldStates result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getStatesByCountryISO", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorworldStates getStatesByCountryISO(String key,String secretKey,String country_ISO) {
        return getStatesByCountryISO(key,secretKey,country_ISO,null);
    }

    /**
     * Sends country_ISO and returns the reply's first child as a VectorworldStates, or null; the
     * element name uses upper-case ISO, unlike country_iso in the category requests.
     */
    public VectorworldStates getStatesByCountryISO(String key,String secretKey,String country_ISO,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getStatesByCountryISO";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("country_ISO",country_ISO);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getStatesByCountryISO.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getStatesByCountryISO", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getStatesByCountryISO", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorworldStates constructor decodes the first child.
                        return new VectorworldStates((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for getCustomerNewPasswordWithEmail.
     */
    public AsyncTask<?, ?, ?> getCustomerNewPasswordWithEmailAsync(final String key,final String secretKey,final String customerUsername,final String idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getCustomerNewPasswordWithEmailAsync(key,secretKey,customerUsername,idPartner,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getCustomerNewPasswordWithEmailAsync(final String key,final String secretKey,final String customerUsername,final String idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a VectorcustomerNewPassword, or null.
        AsyncTask<Void, Void, VectorcustomerNewPassword> asyncAction = new AsyncTask<Void, Void, VectorcustomerNewPassword>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected VectorcustomerNewPassword doInBackground(Void... params)
            {
                // Worker-thread call.
                return getCustomerNewPasswordWithEmail(key, secretKey, customerUsername, idPartner, headers);
            }

            @Override
            protected void onPostExecute(VectorcustomerNewPassword result)
            {

                // Completion callbacks.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getCustomerNewPasswordWithEmail", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public VectorcustomerNewPassword getCustomerNewPasswordWithEmail(String key,String secretKey,String customerUsername,String idPartner) {
        return getCustomerNewPasswordWithEmail(key,secretKey,customerUsername,idPartner,null);
    }

    /**
     * Sends customerUsername and a string idPartner and returns the reply's first child as a
     * VectorcustomerNewPassword, or null.
     */
    public VectorcustomerNewPassword getCustomerNewPasswordWithEmail(String key,String secretKey,String customerUsername,String idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getCustomerNewPasswordWithEmail";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("customerUsername",customerUsername);

		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current settings.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getCustomerNewPasswordWithEmail.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCustomerNewPasswordWithEmail", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCustomerNewPasswordWithEmail", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The VectorcustomerNewPassword constructor decodes the first child.
                        return new VectorcustomerNewPassword((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs the failure.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }

    /**
     * Async entry for getCustomerDetailsByEmailWithPartner, which yields the same CustomersVO type
     * as GetCustomerById.
     */
    public AsyncTask<?, ?, ?> getCustomerDetailsByEmailWithPartnerAsync(final String key,final String secretKey,final String customerEmail,final String idPartner)
        throws Exception
    {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IWsdl2CodeEvents");

        return getCustomerDetailsByEmailWithPartnerAsync(key,secretKey,customerEmail,idPartner,null);
    }

    /**
     * Header-taking variant.
     */
    public AsyncTask<?,?,?> getCustomerDetailsByEmailWithPartnerAsync(final String key,final String secretKey,final String customerEmail,final String idPartner,final List<HeaderProperty> headers)
            throws Exception
    {
        // Produces a CustomersVO, or null.
        AsyncTask<Void, Void, CustomersVO> asyncAction = new AsyncTask<Void, Void, CustomersVO>() {
            @Override
            protected void onPreExecute()
            {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected CustomersVO doInBackground(Void... params)
            {
                // Worker-thread call.
                return getCustomerDetailsByEmailWithPartner(key, secretKey, customerEmail, idPartner, headers);
            }

            @Override
            protected void onPostExecute(CustomersVO result)
            {

                // Completion callbacks; the operation name tells this lookup apart from
                // GetCustomerById in the handler.
                eventHandler.Wsdl2CodeEndedRequest();
                if(result != null)
                    eventHandler.Wsdl2CodeFinished("getCustomerDetailsByEmailWithPartner", result);
            }
        };
        
        return asyncAction.execute();
    }

    /**
     * Blocking form with the default headers.
     */
    public CustomersVO getCustomerDetailsByEmailWithPartner(String key,String secretKey,String customerEmail,String idPartner) {
        return getCustomerDetailsByEmailWithPartner(key,secretKey,customerEmail,idPartner,null);
    }

    /**
     * Sends customerEmail and a string idPartner and returns the reply's first child as a
     * CustomersVO, or null.
     */
    public CustomersVO getCustomerDetailsByEmailWithPartner(String key,String secretKey,String customerEmail,String idPartner,List<HeaderProperty> headers) {


		final String METHOD_NAME = "getCustomerDetailsByEmailWithPartner";
	
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.implicitTypes = true;
        soapEnvelope.dotNet = true;



        SoapObject _sentPart = new SoapObject("http://schemas.printlab.example/asmx/adb", METHOD_NAME);

		
		_sentPart.addProperty("key",key);

		_sentPart.addProperty("secretKey",secretKey);

		_sentPart.addProperty("customerEmail",customerEmail);

		_sentPart.addProperty("idPartner",idPartner);

		

		
        soapEnvelope.setOutputSoapObject(_sentPart);

        // Transport with the current url and timeOut.
        HttpTransportSE httpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers == null)
            	headers = headerPropertyArrayList;

            if(headers != null) {
               // SOAPAction is the namespace followed by /getCustomerDetailsByEmailWithPartner.
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCustomerDetailsByEmailWithPartner", soapEnvelope, headers);
            }
            else
               httpTransport.call("http://schemas.printlab.example/asmx/adb/getCustomerDetailsByEmailWithPartner", soapEnvelope);
				
				Object retObj = soapEnvelope.bodyIn;
		
		        // Faults are reported and produce null.
		        if (retObj instanceof SoapFault){
		            SoapFault fault = (SoapFault)retObj;
		            Exception ex = new Exception(fault.faultstring);
		
		            if(eventHandler != null)
		                eventHandler.Wsdl2CodeFinishedWithException(ex);
		            return null;
		        } else{
		            SoapObject result =(SoapObject)retObj;
		            if (result.getPropertyCount() > 0){
		                Object obj = result.getProperty(0);
		
                        // The CustomersVO constructor decodes the first child.
                        return new CustomersVO((SoapObject) obj);
		
		            }
		        }
        }
        catch (Exception exception)
        {
            // Reports and logs; null follows.
            if(eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(exception);
            exception.printStackTrace();
        }

        return null;
            
    }



    /**
     * Writes the given text to requestDump.xml at the root of external storage, replacing any
     * earlier dump; writing there needs the app's storage permission on the device.
     */
    private static final void debugToFile(String data) {
    	// getBytes without an argument encodes with the platform default charset.
    	byte[] bytes = data.getBytes();
    	
        String path = Environment.getExternalStorageDirectory().getPath();
        
        File file = new File(path + "/requestDump.xml");

        // Deleting first means the file holds only the latest dump rather than appended output.
        if (file.exists())
            file.delete();
        
        // Any IOException from creating or writing the file is printed and ignored, so a failed
        // dump never reaches the caller.
        try {
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(bytes);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
   
    /**
     * Tags network traffic from the current thread with the hash of the given name, so Android's
     * per-tag traffic statistics can separate this client's requests; the SDK check skips the call
     * below API 14, where TrafficStats.setThreadStatsTag does not exist.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	final static void setTrafficStatsTag(String tag) {
    	// String.hashCode is fixed by the Java specification, so the same name always maps to the
    	// same int tag.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    		TrafficStats.setThreadStatsTag(tag.hashCode());
    }
    
    /**
     * Removes the traffic tag of whichever thread calls it, again only on API 14 and later.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	final static void clearTrafficStatsTag() {
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        	TrafficStats.clearThreadStatsTag();
    }
    
    
}
