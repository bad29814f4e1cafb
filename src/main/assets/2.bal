[
{"type": "de.donmanfred.IconButtonWrapper", "name": "ibcheckprice", "event": "IconButton", "left": 5, "top": 5, "width": 310, "height": 40},
{"type": "LabelWrapper", "name": "lblemail", "left": 5, "top": 48, "width": 60, "height": 40, "text": "E-mail:"},
{"type": "SpinnerWrapper", "name": "spinner1", "left": 65, "top": 48, "width": 250, "height": 40},
{"type": "EditTextWrapper", "name": "txtemail", "left": 5, "top": 90, "width": 250, "height": 40},
{"type": "ButtonWrapper", "name": "btndelemail", "left": 260, "top": 90, "width": 55, "height": 40, "text": "Del"},
{"type": "LabelWrapper", "name": "lblorder", "left": 5, "top": 132, "width": 310, "height": 60},
{"type": "ButtonWrapper", "name": "btncheckorder", "left": 5, "top": 194, "width": 150, "height": 40, "text": "2.Check Order"},
{"type": "ButtonWrapper", "name": "btnunlock", "left": 165, "top": 194, "width": 150, "height": 40, "text": "3.Unlock"},
{"type": "EditTextWrapper", "name": "txtuseremail", "left": 0, "top": 0, "width": 1, "height": 1},
{"type": "EditTextWrapper", "name": "txtpricevalue", "left": 0, "top": 0, "width": 1, "height": 1},
{"type": "EditTextWrapper", "name": "txtwifistate", "left": 0, "top": 0, "width": 1, "height": 1},
{"type": "LabelWrapper", "name": "lblinternet", "left": 5, "top": 236, "width": 250, "height": 30, "text": "No internet connection"},
{"type": "ImageViewWrapper", "name": "imageview2", "left": 260, "top": 236, "width": 30, "height": 30, "image": "info.png"}
]
