/*
 * Holds int identifier constants in final nested holder classes, plus StyleableIds, which pairs
 * int[] value lists with int positions into them. Each holder's values sit in one numeric range,
 * and those ranges rise in declaration order from AttrIds to StyleIds without overlapping. No code
 * runs here; every class has a private constructor, so members are only reached statically. Each
 * int field is a compile-time constant, so the compiler copies its value into any code that reads
 * it. A changed value reaches callers only after they are recompiled.
 */
package com.veltefen.aar.core;

public final class Resources2 {
    /**
     * This private constructor, like the one in every nested holder, keeps the class from being
     * instantiated.
     */
    private Resources2() {
    }

    /**
     * Numerically, a through z come first, from 2130968614 to 2130969478, and A through R continue
     * above them, from 2130969479 to 2130969846. Source order lists the uppercase block first, so
     * declaration order is not numeric order.
     */
    public static final class AttrIds {
        /**
         * A's value is the only element of StyleableIds.a and appears again in StyleableIds.y0.
         */
        public static final int A = 2130969479;
        public static final int B = 2130969481;
        public static final int C = 2130969490;
        public static final int D = 2130969491;
        public static final int E = 2130969492;
        public static final int F = 2130969493;
        public static final int G = 2130969494;
        public static final int H = 2130969533;
        public static final int I = 2130969534;
        public static final int J = 2130969535;
        public static final int K = 2130969537;
        public static final int L = 2130969656;
        public static final int M = 2130969752;
        public static final int N = 2130969820;
        public static final int O = 2130969838;
        public static final int P = 2130969840;
        public static final int Q = 2130969845;
        public static final int R = 2130969846;
        /**
         * a, b, e and f are the first four values of both StyleableIds.g and StyleableIds.d0, and
         * also appear in y0. Those arrays repeat the raw numbers rather than naming these fields,
         * so a changed value here does not carry over to them.
         */
        public static final int a = 2130968614;
        public static final int b = 2130968615;
        /**
         * c is the last of the three values in StyleableIds.c, and it is one of the AttrIds values
         * that y0 does not contain.
         */
        public static final int c = 2130968622;
        public static final int d = 2130968651;
        public static final int e = 2130968691;
        public static final int f = 2130968728;
        public static final int g = 2130968850;
        public static final int h = 2130968917;
        public static final int i = 2130969015;
        /**
         * j, q, r and s appear in StyleableIds.C after its five smaller leading values, followed
         * there by O.
         */
        public static final int j = 2130969063;
        /**
         * k through p are the first six values of StyleableIds.u, in the same order.
         */
        public static final int k = 2130969065;
        public static final int l = 2130969066;
        public static final int m = 2130969067;
        public static final int n = 2130969068;
        public static final int o = 2130969069;
        public static final int p = 2130969070;
        public static final int q = 2130969072;
        public static final int r = 2130969073;
        public static final int s = 2130969074;
        public static final int t = 2130969111;
        public static final int u = 2130969112;
        public static final int v = 2130969179;
        public static final int w = 2130969443;
        public static final int x = 2130969444;
        public static final int y = 2130969445;
        public static final int z = 2130969478;

        private AttrIds() {
        }
    }

    /**
     * a and b are adjacent, and c through i sit higher, from 2131099903 to 2131099928.
     */
    public static final class BoolIds {
        public static final int a = 2131099799;
        public static final int b = 2131099800;
        public static final int c = 2131099903;
        public static final int d = 2131099904;
        public static final int e = 2131099905;
        public static final int f = 2131099919;
        public static final int g = 2131099926;
        public static final int h = 2131099927;
        public static final int i = 2131099928;

        private BoolIds() {
        }
    }

    /**
     * a through z hold the lower values, and A and B follow directly after z (2131166360, then
     * 2131166361 and 2131166362), so numeric order again differs from declaration order.
     */
    public static final class ColorIds {
        public static final int A = 2131166361;
        public static final int B = 2131166362;
        public static final int a = 2131165688;
        public static final int b = 2131165689;
        public static final int c = 2131165690;
        public static final int d = 2131165691;
        public static final int e = 2131165692;
        public static final int f = 2131165693;
        public static final int g = 2131165694;
        public static final int h = 2131166074;
        public static final int i = 2131166075;
        public static final int j = 2131166320;
        public static final int k = 2131166321;
        public static final int l = 2131166322;
        public static final int m = 2131166323;
        public static final int n = 2131166324;
        public static final int o = 2131166325;
        public static final int p = 2131166326;
        public static final int q = 2131166327;
        public static final int r = 2131166328;
        public static final int s = 2131166329;
        public static final int t = 2131166330;
        public static final int u = 2131166331;
        public static final int v = 2131166332;
        public static final int w = 2131166333;
        public static final int x = 2131166334;
        public static final int y = 2131166359;
        public static final int z = 2131166360;

        private ColorIds() {
        }
    }

    /**
     * a through z run without gaps from 2131230926 to 2131230951, and A through M continue without
     * gaps to 2131230964. N through Y form a second gapless run starting at 2131231088.
     */
    public static final class DrawableIds {
        public static final int A = 2131230952;
        public static final int B = 2131230953;
        public static final int C = 2131230954;
        public static final int D = 2131230955;
        public static final int E = 2131230956;
        public static final int F = 2131230957;
        public static final int G = 2131230958;
        public static final int H = 2131230959;
        public static final int I = 2131230960;
        public static final int J = 2131230961;
        public static final int K = 2131230962;
        public static final int L = 2131230963;
        public static final int M = 2131230964;
        public static final int N = 2131231088;
        public static final int O = 2131231089;
        public static final int P = 2131231090;
        public static final int Q = 2131231091;
        public static final int R = 2131231092;
        public static final int S = 2131231093;
        public static final int T = 2131231094;
        public static final int U = 2131231095;
        public static final int V = 2131231096;
        public static final int W = 2131231097;
        public static final int X = 2131231098;
        public static final int Y = 2131231099;
        public static final int a = 2131230926;
        public static final int b = 2131230927;
        public static final int c = 2131230928;
        public static final int d = 2131230929;
        public static final int e = 2131230930;
        public static final int f = 2131230931;
        public static final int g = 2131230932;
        public static final int h = 2131230933;
        public static final int i = 2131230934;
        public static final int j = 2131230935;
        public static final int k = 2131230936;
        public static final int l = 2131230937;
        public static final int m = 2131230938;
        public static final int n = 2131230939;
        public static final int o = 2131230940;
        public static final int p = 2131230941;
        public static final int q = 2131230942;
        public static final int r = 2131230943;
        public static final int s = 2131230944;
        public static final int t = 2131230945;
        public static final int u = 2131230946;
        public static final int v = 2131230947;
        public static final int w = 2131230948;
        public static final int x = 2131230949;
        public static final int y = 2131230950;
        public static final int z = 2131230951;

        private DrawableIds() {
        }
    }

    /**
     * Values rise through a to z, then A to Z, then a0 to r0, from 2131296332 up to 2131297874.
     * Gaps between neighbours vary, so a value cannot be worked out from a name's position.
     */
    public static final class ViewIds {
        public static final int A = 2131296752;
        public static final int B = 2131296753;
        public static final int C = 2131296754;
        public static final int D = 2131296755;
        public static final int E = 2131296756;
        public static final int F = 2131296757;
        public static final int G = 2131296758;
        public static final int H = 2131296759;
        public static final int I = 2131296760;
        public static final int J = 2131296761;
        public static final int K = 2131296770;
        public static final int L = 2131296781;
        public static final int M = 2131296788;
        public static final int N = 2131296789;
        public static final int O = 2131296792;
        public static final int P = 2131296828;
        public static final int Q = 2131296829;
        public static final int R = 2131296870;
        public static final int S = 2131296876;
        public static final int T = 2131296953;
        public static final int U = 2131296954;
        public static final int V = 2131297055;
        public static final int W = 2131297152;
        public static final int X = 2131297157;
        public static final int Y = 2131297158;
        public static final int Z = 2131297160;
        /**
         * Source order interleaves each lowercase name with its digit-suffixed twin, but
         * numerically every a0 to r0 value lies above Z.
         */
        public static final int a = 2131296332;
        public static final int a0 = 2131297161;
        public static final int b = 2131296344;
        public static final int b0 = 2131297162;
        public static final int c = 2131296346;
        public static final int c0 = 2131297360;
        public static final int d = 2131296347;
        public static final int d0 = 2131297362;
        public static final int e = 2131296353;
        public static final int e0 = 2131297445;
        public static final int f = 2131296354;
        public static final int f0 = 2131297471;
        public static final int g = 2131296395;
        public static final int g0 = 2131297483;
        public static final int h = 2131296409;
        public static final int h0 = 2131297500;
        public static final int i = 2131296436;
        public static final int i0 = 2131297501;
        public static final int j = 2131296534;
        public static final int j0 = 2131297502;
        public static final int k = 2131296559;
        public static final int k0 = 2131297508;
        public static final int l = 2131296719;
        public static final int l0 = 2131297509;
        public static final int m = 2131296738;
        public static final int m0 = 2131297558;
        public static final int n = 2131296739;
        public static final int n0 = 2131297562;
        public static final int o = 2131296740;
        public static final int o0 = 2131297564;
        public static final int p = 2131296741;
        public static final int p0 = 2131297823;
        public static final int q = 2131296742;
        public static final int q0 = 2131297860;
        public static final int r = 2131296743;
        public static final int r0 = 2131297874;
        public static final int s = 2131296744;
        public static final int t = 2131296745;
        public static final int u = 2131296746;
        public static final int v = 2131296747;
        public static final int w = 2131296748;
        public static final int x = 2131296749;
        public static final int y = 2131296750;
        public static final int z = 2131296751;

        private ViewIds() {
        }
    }

    /**
     * The four values rise in name order, and b and c are adjacent.
     */
    public static final class IntegerIds {
        public static final int a = 2131361797;
        public static final int b = 2131361807;
        public static final int c = 2131361808;
        public static final int d = 2131361828;

        private IntegerIds() {
        }
    }

    /**
     * a through f are consecutive from 2131493031, and g onward rise from 2131493158, with a gap
     * between h (2131493159) and i (2131493163).
     */
    public static final class LayoutIds {
        public static final int a = 2131493031;
        public static final int b = 2131493032;
        public static final int c = 2131493033;
        public static final int d = 2131493034;
        public static final int e = 2131493035;
        public static final int f = 2131493036;
        public static final int g = 2131493158;
        public static final int h = 2131493159;
        public static final int i = 2131493163;
        public static final int j = 2131493164;
        public static final int k = 2131493165;
        public static final int l = 2131493166;
        public static final int m = 2131493167;
        public static final int n = 2131493168;
        public static final int o = 2131493169;
        public static final int p = 2131493170;
        public static final int q = 2131493171;
        public static final int r = 2131493172;
        public static final int s = 2131493173;
        public static final int t = 2131493174;
        public static final int u = 2131493175;

        private LayoutIds() {
        }
    }

    /**
     * a through z and then A through N form one unbroken run from 2131886140 to 2131886179; O
     * alone sits well above, at 2131886344.
     */
    public static final class StringIds {
        public static final int A = 2131886166;
        public static final int B = 2131886167;
        public static final int C = 2131886168;
        public static final int D = 2131886169;
        public static final int E = 2131886170;
        public static final int F = 2131886171;
        public static final int G = 2131886172;
        public static final int H = 2131886173;
        public static final int I = 2131886174;
        public static final int J = 2131886175;
        public static final int K = 2131886176;
        public static final int L = 2131886177;
        public static final int M = 2131886178;
        public static final int N = 2131886179;
        public static final int O = 2131886344;
        public static final int a = 2131886140;
        public static final int b = 2131886141;
        public static final int c = 2131886142;
        public static final int d = 2131886143;
        public static final int e = 2131886144;
        public static final int f = 2131886145;
        public static final int g = 2131886146;
        public static final int h = 2131886147;
        public static final int i = 2131886148;
        public static final int j = 2131886149;
        public static final int k = 2131886150;
        public static final int l = 2131886151;
        public static final int m = 2131886152;
        public static final int n = 2131886153;
        public static final int o = 2131886154;
        public static final int p = 2131886155;
        public static final int q = 2131886156;
        public static final int r = 2131886157;
        public static final int s = 2131886158;
        public static final int t = 2131886159;
        public static final int u = 2131886160;
        public static final int v = 2131886161;
        public static final int w = 2131886162;
        public static final int x = 2131886163;
        public static final int y = 2131886164;
        public static final int z = 2131886165;

        private StringIds() {
        }
    }

    /**
     * There are three consecutive blocks: a to h from 2131951858, i to r from 2131952007, and s
     * and t from 2131952248.
     */
    public static final class StyleIds {
        public static final int a = 2131951858;
        public static final int b = 2131951859;
        public static final int c = 2131951860;
        public static final int d = 2131951861;
        public static final int e = 2131951862;
        public static final int f = 2131951863;
        public static final int g = 2131951864;
        public static final int h = 2131951865;
        public static final int i = 2131952007;
        public static final int j = 2131952008;
        public static final int k = 2131952009;
        public static final int l = 2131952010;
        public static final int m = 2131952011;
        public static final int n = 2131952012;
        public static final int o = 2131952013;
        public static final int p = 2131952014;
        public static final int q = 2131952015;
        public static final int r = 2131952016;
        public static final int s = 2131952248;
        public static final int t = 2131952249;

        private StyleIds() {
        }
    }

    /**
     * Mixes int[] value lists with plain int positions into those lists, and no name is used for
     * both kinds. Every array lists its values in ascending order. Most of the larger values
     * repeat an AttrIds constant, while the values below 2130968614 match no constant in
     * Resources2.
     */
    public static final class StyleableIds {
        /**
         * Positions pair with arrays through the naming sequence a to z, A to Z, a0 to z0, A0 to
         * Z0, a1 onward. The int names between one array's name and the next count from 0 to that
         * array's length minus one. For example, d, e and f give 0, 1 and 2 after c, which has
         * three entries. Inserting a value into an array therefore shifts every position after it.
         */
        public static final int A = 5;
        public static final int A0 = 1;
        public static final int B = 6;
        public static final int B0 = 2;
        public static final int C0 = 3;
        /**
         * D through M count 0 to 9, covering the ten entries of C.
         */
        public static final int D = 0;
        public static final int D0 = 4;
        public static final int E = 1;
        public static final int E0 = 5;
        public static final int F = 2;
        public static final int F0 = 6;
        public static final int G = 3;
        public static final int G0 = 7;
        public static final int H = 4;
        public static final int H0 = 8;
        public static final int I = 5;
        public static final int I0 = 9;
        public static final int J = 6;
        public static final int J0 = 10;
        public static final int K = 7;
        public static final int K0 = 11;
        public static final int L = 8;
        public static final int L0 = 12;
        public static final int M = 9;
        public static final int M0 = 13;
        public static final int N0 = 14;
        /**
         * O through Z count 0 to 11, matching the twelve entries of N.
         */
        public static final int O = 0;
        public static final int O0 = 15;
        public static final int P = 1;
        public static final int P0 = 16;
        public static final int Q = 2;
        public static final int Q0 = 17;
        public static final int R = 3;
        public static final int R0 = 18;
        public static final int S = 4;
        public static final int S0 = 19;
        public static final int T = 5;
        public static final int T0 = 20;
        public static final int U = 6;
        public static final int U0 = 21;
        public static final int V = 7;
        public static final int V0 = 22;
        public static final int W = 8;
        public static final int W0 = 23;
        public static final int X = 9;
        public static final int X0 = 24;
        public static final int Y = 10;
        public static final int Y0 = 25;
        public static final int Z = 11;
        public static final int Z0 = 26;
        public static final int a1 = 27;
        /**
         * b is the only position after a, which has one entry, so it is 0.
         */
        public static final int b = 0;
        /**
         * b0 and c0 are 0 and 1, the two positions of a0.
         */
        public static final int b0 = 0;
        public static final int b1 = 28;
        public static final int c0 = 1;
        public static final int c1 = 29;
        public static final int d = 0;
        public static final int d1 = 30;
        public static final int e = 1;
        /**
         * e0 through x0 count 0 to 19 across d0's twenty entries. e0 shares the value 0 with b,
         * b0, d, D, h, O, v and z0, so a position means something only together with its array.
         */
        public static final int e0 = 0;
        public static final int e1 = 31;
        public static final int f = 2;
        public static final int f0 = 1;
        public static final int g0 = 2;
        /**
         * h through t count 0 to 12, covering the thirteen entries of g.
         */
        public static final int h = 0;
        public static final int h0 = 3;
        public static final int i = 1;
        public static final int i0 = 4;
        public static final int j = 2;
        public static final int j0 = 5;
        public static final int k = 3;
        public static final int k0 = 6;
        public static final int l = 4;
        public static final int l0 = 7;
        public static final int m = 5;
        public static final int m0 = 8;
        public static final int n = 6;
        public static final int n0 = 9;
        public static final int o = 7;
        public static final int o0 = 10;
        public static final int p = 8;
        public static final int p0 = 11;
        public static final int q = 9;
        public static final int q0 = 12;
        public static final int r = 10;
        public static final int r0 = 13;
        public static final int s = 11;
        public static final int s0 = 14;
        public static final int t = 12;
        public static final int t0 = 15;
        public static final int u0 = 16;
        /**
         * v through z and then A and B count 0 to 6, the seven positions of u.
         */
        public static final int v = 0;
        public static final int v0 = 17;
        public static final int w = 1;
        public static final int w0 = 18;
        public static final int x = 2;
        public static final int x0 = 19;
        public static final int y = 3;
        public static final int z = 4;
        /**
         * z0, A0 through Z0 and a1 through e1 count 0 to 31, covering all 32 entries of y0, the
         * largest array; 31 is the highest position in the class.
         */
        public static final int z0 = 0;
        /**
         * Unlike the int fields, these arrays are not compile-time constants, so readers fetch
         * them from this class at run time instead of holding copied values.
         */
        public static final int[] a = {2130969479};
        /**
         * Two values below the AttrIds range come before AttrIds.c; the first of them also opens
         * a0.
         */
        public static final int[] c = {16843173, 16843551, 2130968622};
        /**
         * All thirteen values are AttrIds constants: a, b, e, f, w, x, C through G, N and P, in
         * ascending numeric order.
         */
        public static final int[] g = {2130968614, 2130968615, 2130968691, 2130968728, 2130969443, 2130969444, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969820, 2130969840};
        public static final int[] u = {2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071};
        /**
         * Five values below the AttrIds range come first, then AttrIds j, q, r, s and O.
         */
        public static final int[] C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969063, 2130969072, 2130969073, 2130969074, 2130969838};
        /**
         * All twelve values lie below the AttrIds range, and none is declared in Resources2.
         */
        public static final int[] N = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] a0 = {16843173, 16844052};
        /**
         * Holds every value of g plus AttrIds g, i, z, B, I, J and M, twenty in all.
         */
        public static final int[] d0 = {2130968614, 2130968615, 2130968691, 2130968728, 2130968850, 2130969015, 2130969443, 2130969444, 2130969478, 2130969481, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969534, 2130969535, 2130969752, 2130969820, 2130969840};
        /**
         * Holds every value of d0 and every AttrIds constant apart from c, j through s, and O,
         * thirty-two in all.
         */
        public static final int[] y0 = {2130968614, 2130968615, 2130968651, 2130968691, 2130968728, 2130968850, 2130968917, 2130969015, 2130969111, 2130969112, 2130969179, 2130969443, 2130969444, 2130969445, 2130969478, 2130969479, 2130969481, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969533, 2130969534, 2130969535, 2130969537, 2130969656, 2130969752, 2130969820, 2130969840, 2130969845, 2130969846};

        private StyleableIds() {
        }
    }
}
