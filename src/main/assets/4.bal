[
{"type": "ButtonWrapper", "name": "btndownload", "left": 5, "top": 5, "width": 150, "height": 40, "text": "Download List"},
{"type": "ButtonWrapper", "name": "btnfindimei", "left": 165, "top": 5, "width": 150, "height": 40, "text": "Find my IMEI"},
{"type": "EditTextWrapper", "name": "txt1", "left": 5, "top": 48, "width": 200, "height": 40},
{"type": "ButtonWrapper", "name": "btnchk", "left": 210, "top": 48, "width": 105, "height": 40, "text": "Check"},
{"type": "EditTextWrapper", "name": "txt2", "left": 5, "top": 90, "width": 200, "height": 36},
{"type": "ButtonWrapper", "name": "btncopy1", "left": 210, "top": 90, "width": 105, "height": 36, "text": "Copy NCK"},
{"type": "LabelWrapper", "name": "lblsp1", "left": 5, "top": 128, "width": 40, "height": 36, "text": "SPC:"},
{"type": "EditTextWrapper", "name": "txt3", "left": 45, "top": 128, "width": 160, "height": 36},
{"type": "ButtonWrapper", "name": "btncopy2", "left": 210, "top": 128, "width": 105, "height": 36, "text": "Copy SPC"},
{"type": "EditTextWrapper", "name": "txt4", "left": 5, "top": 166, "width": 150, "height": 36},
{"type": "EditTextWrapper", "name": "txt5", "left": 160, "top": 166, "width": 155, "height": 36},
{"type": "ButtonWrapper", "name": "btnclearall", "left": 110, "top": 204, "width": 100, "height": 36, "text": "Clear All"},
{"type": "LabelWrapper", "name": "lbltestdone", "left": 5, "top": 242, "width": 310, "height": 20}
]
