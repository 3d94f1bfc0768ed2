/*
 * Kaptcha distortion engine that returns the very image object it receives, so captcha images are
 * left undistorted.
 */
package com.obrorio.common.kaptcha;

import com.google.code.kaptcha.GimpyEngine;
import com.google.code.kaptcha.util.Configurable;

import java.awt.image.BufferedImage;

/**
 * 不做任何扭曲，原样返回图片
 */
public class NoGimpy extends Configurable implements GimpyEngine {

    @Override
    public BufferedImage getDistortedImage(BufferedImage baseImage) {
        return baseImage;
    }

}
