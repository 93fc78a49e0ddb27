package com.example.wx100_12.tools;

public class DialogChooseImage extends RxDialog {
}
