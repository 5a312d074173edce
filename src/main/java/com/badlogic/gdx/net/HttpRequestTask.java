/*
 * Performs one HTTP exchange on the thread that runs it. It optionally writes the request body,
 * then connects. It wraps the connection in a response object and hands it to the listener
 * registered for this request in the shared NetJavaImpl maps. The success path and the failure
 * path both lock on netImpl while they read and remove this request's entries in listeners and
 * connections. On any exception the connection is disconnected and the listener given to the
 * constructor receives failed.
 */
package com.badlogic.gdx.net;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

public class HttpRequestTask implements Runnable {
   final NetJavaImpl netImpl;

   private final boolean sendBody;
   private final Net.HttpRequest request;
   private final HttpURLConnection connection;
   private final Net.HttpResponseListener listener;

   public HttpRequestTask(final NetJavaImpl netImpl,
         final boolean sendBody, final Net.HttpRequest request,
         final HttpURLConnection connection,
         final Net.HttpResponseListener listener) {
      this.netImpl = netImpl;
      this.sendBody = sendBody;
      this.request = request;
      this.connection = connection;
      this.listener = listener;
   }

   @Override
   public void run() {
      try {
         // A string body takes precedence. The stream body is read only when getContent returns
         // null, and with neither, nothing is written.
         if (this.sendBody) {
            final String contentAsString = this.request.getContent();
            if (contentAsString != null) {
               final OutputStreamWriter writer = new OutputStreamWriter(
                     this.connection.getOutputStream());
               try {
                  writer.write(contentAsString);
               } finally {
                  StreamUtils.closeQuietly(writer);
               }
            } else {
               final InputStream contentAsStream = this.request.getContentStream();
               if (contentAsStream != null) {
                  final OutputStream os = this.connection.getOutputStream();
                  try {
                     StreamUtils.copyStream(contentAsStream, os);
                  } finally {
                     StreamUtils.closeQuietly(os);
                  }
               }
            }
         }

         // Writing a body through getOutputStream has already connected, and HttpURLConnection
         // ignores a second connect call.
         this.connection.connect();

         final NetJavaImpl.HttpClientResponse httpClientResponse = new NetJavaImpl.HttpClientResponse(this.connection);
         synchronized (this.netImpl) {
         try {
            // The listener comes from the map, not from the field. A request with no entry in
            // listeners gets no response callback, and its entry is removed only after the handler
            // returns.
            final Net.HttpResponseListener listener = this.netImpl.listeners.get(this.request);
            if (listener != null) {
               listener.handleHttpResponse(httpClientResponse);
               this.netImpl.listeners.remove(this.request);
            }
            this.netImpl.connections.remove(this.request);
         } finally {
            // Disconnect runs in finally, so the connection is released even if handleHttpResponse
            // throws. That exception then reaches the catch below.
            this.connection.disconnect();
         }
         }

      } catch (final Exception e) {
         this.connection.disconnect();
         synchronized (this.netImpl) {
         try {
            this.listener.failed(e);
         } finally {
            // Both map entries are removed in finally, so they are cleared even if failed throws.
            this.netImpl.connections.remove(this.request);
            this.netImpl.listeners.remove(this.request);
         }
         }
      }
   }
}
