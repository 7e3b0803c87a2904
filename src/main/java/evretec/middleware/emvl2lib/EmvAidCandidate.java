package evretec.middleware.emvl2lib;

/** One application the kernel found on the card, offered to the app for selection. */
public class EmvAidCandidate {
    private byte[] aid;
    private byte[] label;
    private byte priority;

    /**
     * The app answers aidSelect with this candidate's array index, not its AID.
     */
    public EmvAidCandidate(byte[] aid, byte[] label, byte priority) {
        this.aid = aid;
        this.label = label;
        this.priority = priority;
    }

    public byte[] getAid() {
        return aid;
    }

    public byte[] getLabel() {
        return label;
    }

    public byte getPriority() {
        return priority;
    }
}
