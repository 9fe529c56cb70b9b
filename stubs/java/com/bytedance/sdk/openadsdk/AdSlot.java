package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public class AdSlot {
    private float width;
    private float height;

    public float getExpressViewAcceptedWidth() {
        return width;
    }

    public float getExpressViewAcceptedHeight() {
        return height;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The code id is dropped here, unlike the Pangle SDK, whose AdSlot keeps it for getCodeId.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
