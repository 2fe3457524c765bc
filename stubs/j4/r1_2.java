// Stand-in for ExoPlayer's MediaSourceList (obfuscated j4.r1); c_2 is a media source holder (a source, b uid).
package j4;

import i5.w;

public final class r1_2 {

    public static final class c_2 {
        public final w a;
        public final Object b = new Object();
        public final boolean useLazyPreparation;

        public c_2( w a, boolean useLazyPreparation ) {
            this.a = a;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}
