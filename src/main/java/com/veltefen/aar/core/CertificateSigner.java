/*
 * Contract for producing SignedData, either from a Version or from a File, declaring the I/O, key,
 * signature, certificate, algorithm and provider exceptions that signing may raise.
 */
package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;

public interface CertificateSigner {
    SignedData signWithKey(Version paramVersion)
            throws IOException, InvalidKeyException,
            SignatureException, CertificateException,
            NoSuchAlgorithmException, NoSuchProviderException;

    SignedData signFile(File paramFile)
            throws IOException, InvalidKeyException,
            SignatureException, CertificateException,
            NoSuchAlgorithmException, NoSuchProviderException;
}
