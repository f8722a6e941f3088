/*
 * Holds the values of one step of a long division and derives from them the product and remainder
 * written under the partial dividend. Every field starts at zero or false and is set one at a
 * time.
 */
package common;

public class DivisionStep {
    private int position;
    private long partialDividend;
    private long quotientDigit;
    private long divisor;
    private boolean started;
    private long digit;
    private boolean comma;

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPartialDividend() {
        return this.partialDividend;
    }

    public void setPartialDividend(long partialDividend) {
        this.partialDividend = partialDividend;
    }

    public long getQuotientDigit() {
        return this.quotientDigit;
    }

    public void setQuotientDigit(long quotientDigit) {
        this.quotientDigit = quotientDigit;
    }

    public void setDivisor(long divisor) {
        this.divisor = divisor;
    }

    public boolean isStarted() {
        return this.started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public long getDigit() {
        return this.digit;
    }

    public void setDigit(long digit) {
        this.digit = digit;
    }

    public boolean isComma() {
        return this.comma;
    }

    public void setComma(boolean comma) {
        this.comma = comma;
    }

    public long getProduct() {
        return this.quotientDigit * this.divisor;
    }

    /**
     * Uses the quotient digit and divisor set beforehand. With partial dividend 34, divisor 12 and
     * quotient digit 2, the product is 24 and the remainder is 34 - 24 = 10.
     */
    public long getRemainder() {
        return this.partialDividend - this.getProduct();
    }
}
