// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore.remote;

/**
 * Declares no methods.
 */
public interface GrpcMetadataProvider {}
