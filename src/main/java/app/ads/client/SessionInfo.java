/*
 * Builds one process-wide session at class load. It holds a qe instance, an AdSdkFactory made of
 * the seven default factories, a session id derived from a random UUID, a fixed AdConfig and a
 * Random.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.qe;

import app.ads.AdConfig;
import app.ads.AdEventFactory;
import app.ads.AdFormatFactory;
import app.ads.AdOptionsFactory;
import app.ads.AdConfigFactory;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class SessionInfo {
    public static final SessionInfo instance;

    public final qe adComponents;
    public final AdSdkFactory sdkFactory;
    public final String sessionId;
    public final AdConfig adConfig;
    public final Random random;

    static {
        try {
            // Any failure here becomes a RuntimeException thrown from the static initializer, so
            // the class fails to load.
            instance = new SessionInfo();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public SessionInfo() throws NoSuchAlgorithmException {
        qe qe = new qe();

        AdSdkFactory sdkFactory = new AdSdkFactory(
                new AdLoaderFactory(),
                new AdRequestFactory(),
                new AdSizeFactory(),
                new AdConfigFactory(),
                new AdEventFactory(),
                new AdOptionsFactory(),
                new AdFormatFactory()
        );

        UUID uuid = UUID.randomUUID();
        // toByteArray gives the minimal two's-complement bytes, from 1 to 8 of them; for example,
        // bits of -1 give the single byte 0xFF.
        byte[] lsBytes = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] msBytes = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();

        // default id
        String sessionId = new BigInteger(1, lsBytes).toString();

        // Each pass hashes the same two arrays. When MD5 is available, the id becomes the unsigned
        // decimal of the digest's first 8 bytes, between 0 and 2^64-1. If MD5 is unavailable, the
        // exception is swallowed and the fallback id remains.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(lsBytes);
                digest.update(msBytes);

                byte[] digestBytes = digest.digest();
                byte[] truncatedBytes = new byte[8];
                System.arraycopy(digestBytes, 0, truncatedBytes, 0, 8);
                sessionId = new BigInteger(1, truncatedBytes).toString();
            } catch (NoSuchAlgorithmException ignored) {
            }
        }

        // adConfig
        AdConfig adConfig = new AdConfig(
                0,
                221908000,
                true,
                false,
                false
        );

        Random random = new Random();

        this.adComponents = qe;
        this.sdkFactory = sdkFactory;
        this.sessionId = sessionId;
        this.adConfig = adConfig;
        this.random = random;
    }


}
